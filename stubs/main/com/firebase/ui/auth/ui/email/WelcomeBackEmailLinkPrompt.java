package com.firebase.ui.auth.ui.email;

/**
 * Compile-only stand-in for FirebaseUI's WelcomeBackEmailLinkPrompt, named by the copied handler in
 * app.session.SessionHandler (onSuccess), which the app never runs; f is a static it reads.
 */
public class WelcomeBackEmailLinkPrompt extends l1.a_2 {
    public static int f;
}
