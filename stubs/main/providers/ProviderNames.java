package providers;

/**
 * Stands for FirebaseUI's {@code ProviderUtils.providerIdToAccountType}: the Smart Lock account
 * type of a sign-in provider, null for e-mail/password and unknown providers.
 */
public final class ProviderNames {
    private ProviderNames() {
    }

    public static String accountTypeFor(String providerId) {
        switch (providerId) {
            case "google.com":
                return "https://accounts.google.com";
            case "facebook.com":
                return "https://www.facebook.com";
            case "twitter.com":
                return "https://twitter.com";
            case "github.com":
                return "https://github.com";
            case "phone":
                return "https://phone.firebase";
            default:
                return null;
        }
    }
}
