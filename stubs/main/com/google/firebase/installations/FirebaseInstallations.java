package com.google.firebase.installations;

import com.google.firebase.installations.internal.FidListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Compile-only stand-in for Firebase Installations' FirebaseInstallations (not on the class path), as
 * the copied listener handle in app.session.SessionHandler (unregister) reads it: its FID listeners.
 */
public class FirebaseInstallations {
    public final Set<FidListener> fidListeners = new HashSet<>();
}
