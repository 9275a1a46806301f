package com.firebase.ui.auth.ui.idp;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;

import data.FlowSettings;
import data.UserRecord;
import identity.IdentityResponse;

/**
 * Compile-only stand-in for FirebaseUI's WelcomeBackIdpPrompt, named by copied code the app never runs
 * (app.map.DialogClickListener kind 3, app.session.SessionHandler onSuccess): c = its provider
 * handler (j = startSignIn), m() = getAuthUI (b = its FirebaseAuth), q = createIntent.
 */
public class WelcomeBackIdpPrompt extends l1.a_2 {
    public ProviderHandler c;

    public AuthHolder m() {
        return new AuthHolder();
    }

    /**
     * user and response are ignored; FirebaseUI's createIntent puts both into the intent's extras.
     */
    public static Intent q(Context context, FlowSettings settings, UserRecord user, IdentityResponse response) {
        return ui.IntentFactory.createIntent(context, WelcomeBackIdpPrompt.class, settings);
    }

    public static class AuthHolder {
        public FirebaseAuth b;
    }

    public abstract static class ProviderHandler {
        public abstract void j(FirebaseAuth auth, WelcomeBackIdpPrompt activity, String providerId);
    }
}
