package i1;

import android.content.Intent;

import com.firebase.ui.auth.KickoffActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for FirebaseUI's {@code AuthUI.SignInIntentBuilder}: b = setAvailableProviders,
 * f / g = credential saving / hint selector on (both fields of setIsSmartLockEnabled), d / e =
 * terms-of-service / privacy-policy URLs, c = setAlwaysShowSignInMethodScreen(false) (the stand-in
 * shows no method screen), a = build(): the intent for the stand-in sign-in screen.
 */
public final class e_2 {
    public static final String EXTRA_PROVIDERS = "providers";
    public static final String EXTRA_TOS_URL = "tos_url";
    public static final String EXTRA_PRIVACY_URL = "privacy_url";

    public final f_2 authUi;
    public final ArrayList<String> providers = new ArrayList<>();
    public String d;
    public String e;
    public boolean f = true;
    public boolean g = true;

    public e_2(f_2 authUi) {
        this.authUi = authUi;
    }

    /** setAvailableProviders */
    public e_2 b(List configs) {
        // Unlike FirebaseUI, a duplicate provider is kept, not rejected.
        providers.clear();
        for (Object config : configs) {
            String providerId = ((c_2) config).providerId;
            if (!f_2.c.contains(providerId)) {
                throw new IllegalArgumentException("Unknown provider: " + providerId);
            }
            providers.add(providerId);
        }
        return this;
    }

    /** setAlwaysShowSignInMethodScreen(false) */
    public e_2 c() {
        return this;
    }

    /** build() */
    public Intent a() {
        // f and g never reach the intent; an empty list stays empty, where FirebaseUI's build()
        // adds e-mail sign-in.
        return new Intent(authUi.app.getApplicationContext(), KickoffActivity.class)
                .putStringArrayListExtra(EXTRA_PROVIDERS, new ArrayList<>(providers))
                .putExtra(EXTRA_TOS_URL, d)
                .putExtra(EXTRA_PRIVACY_URL, e);
    }
}
