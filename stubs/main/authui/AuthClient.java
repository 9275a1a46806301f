package authui;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Set;

/**
 * Stands for FirebaseUI's {@code AuthUI} (the stand-in {@link i1.f_2}): providers =
 * SUPPORTED_PROVIDERS, forApp = getInstance, auth = its FirebaseAuth, credentialTask = the
 * identity-provider sign-out that AuthUI.delete starts with (the stand-in providers keep no
 * session, so it succeeds at once).
 */
public final class AuthClient {
    public static final Set providers = i1.f_2.c;

    public final FirebaseAuth auth;

    private AuthClient(i1.f_2 authUi) {
        this.auth = authUi.auth;
    }

    public static AuthClient forApp(FirebaseApp app) {
        return new AuthClient(i1.f_2.a(app));
    }

    public static Task<Void> credentialTask(Context context) {
        return Tasks.forResult(null);
    }
}
