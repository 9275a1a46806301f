package providers;

import identity.ProviderConfig;

import java.util.List;

/**
 * Stands in for FirebaseUI's ProviderUtils: findProvider = getConfigFromIdps, toAccountType =
 * providerIdToAccountType.
 */
public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static ProviderConfig findProvider(String providerId, List providers) {
        for (Object config : providers) {
            if (((ProviderConfig) config).providerId.equals(providerId)) {
                return (ProviderConfig) config;
            }
        }
        return null;
    }

    public static String toAccountType(String providerId) {
        return ProviderNames.accountTypeFor(providerId);
    }
}
