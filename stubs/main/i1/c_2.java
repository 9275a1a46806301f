package i1;

/**
 * Stand-in for FirebaseUI's {@code AuthUI.IdpConfig} builders (kind 0 GoogleBuilder, 1
 * PhoneBuilder): i = build(), which gives the config of the provider.
 */
public final class c_2 {
    public final String providerId;
    public final int kind;

    public c_2(String providerId, int kind) {
        this.providerId = providerId;
        this.kind = kind;
    }

    /** build() */
    public c_2 i() {
        return this;
    }
}
