package com.firebase.ui.auth.ui.email;

/**
 * Compile-only stand-in for FirebaseUI's EmailActivity (the e-mail sign-in screen), named by the
 * copied listener app.map.DialogClickListener kind 2, which the app never runs.
 */
public class EmailActivity extends l1.a_2 {
}
