package com.firebase.ui.auth.ui.email;

/**
 * Compile-only stand-in for FirebaseUI's EmailLinkCatcherActivity, named by the copied callbacks in
 * com.google.firebase.components.m_2, which the app never runs.
 */
public class EmailLinkCatcherActivity extends l1.a_2 {
}
