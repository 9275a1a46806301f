package com.firebase.ui.auth.ui.email;

/**
 * Compile-only stand-in for FirebaseUI's WelcomeBackPasswordPrompt, named by the copied handler in
 * app.session.SessionHandler (onSuccess), which the app never runs; p is a static it reads.
 */
public class WelcomeBackPasswordPrompt extends l1.a_2 {
    public static int p;
}
