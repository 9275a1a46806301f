package persistence;

import android.content.Context;

/**
 * Stands in for FirebaseUI's EmailLinkPersistenceManager: clearData drops the kept e-mail-link data.
 */
public final class PersistenceManager {
    private PersistenceManager() {
    }

    public static void clearData(Context context) {
        context.getSharedPreferences("com.firebase.ui.auth.util.data.EmailLinkPersistenceManager", Context.MODE_PRIVATE)
                .edit().clear().apply();
    }
}
