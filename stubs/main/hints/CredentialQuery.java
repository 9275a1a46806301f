package hints;

/**
 * Stands in for Play services' CredentialRequest: version, password support, account types, the two
 * picker configs, id-token request, server client id, nonce and user mediation.
 */
public final class CredentialQuery {
    public final int version;
    public final boolean passwordLoginSupported;
    public final String[] accountTypes;

    /**
     * Drops the last six arguments, which Play services' CredentialRequest keeps.
     */
    public CredentialQuery(int version, boolean passwordLoginSupported, String[] accountTypes, Object credentialPickerConfig,
                           Object credentialHintPickerConfig, boolean idTokenRequested, String serverClientId, String idTokenNonce,
                           boolean requireUserMediation) {
        this.version = version;
        this.passwordLoginSupported = passwordLoginSupported;
        this.accountTypes = accountTypes;
    }
}
