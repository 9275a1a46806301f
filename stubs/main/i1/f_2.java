package i1;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for FirebaseUI's {@code AuthUI} (the sign-in UI of the unavailable sign-in service):
 * c = SUPPORTED_PROVIDERS, a = getInstance(FirebaseApp). Its sign-in intents ({@link e_2}) open
 * the stand-in sign-in screen {@code com.firebase.ui.auth.KickoffActivity}.
 */
public final class f_2 {
    public static final Set<String> c = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "google.com", "facebook.com", "twitter.com", "github.com", "password", "phone", "anonymous")));

    private static final Map<FirebaseApp, f_2> instances = new IdentityHashMap<>();

    public final FirebaseApp app;
    public final FirebaseAuth auth;

    private f_2(FirebaseApp app) {
        this.app = app;
        // Always the default app's FirebaseAuth, whatever app was passed; FirebaseUI's AuthUI
        // takes the auth of its own app.
        this.auth = FirebaseAuth.getInstance();
    }

    /** AuthUI.getInstance(app) */
    public static synchronized f_2 a(FirebaseApp app) {
        f_2 authUi = instances.get(app);
        if (authUi == null) {
            authUi = new f_2(app);
            instances.put(app, authUi);
        }
        return authUi;
    }
}
