package identity;

/**
 * Stands in for FirebaseUI's AuthUI.IdpConfig: the provider id.
 */
public class ProviderConfig {
    public String providerId;
}
