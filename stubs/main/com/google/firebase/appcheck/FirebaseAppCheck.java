package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase App Check (not served): one instance per FirebaseApp that records the
 * provider factory installed on it; no tokens are fetched.
 */
public class FirebaseAppCheck {
    private static final Map<String, FirebaseAppCheck> instances = new HashMap<>();

    private volatile AppCheckProviderFactory installedProviderFactory;

    public static FirebaseAppCheck getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseAppCheck getInstance(FirebaseApp firebaseApp) {
        synchronized (instances) {
            FirebaseAppCheck appCheck = instances.get(firebaseApp.getName());
            if (appCheck == null) {
                appCheck = new FirebaseAppCheck();
                instances.put(firebaseApp.getName(), appCheck);
            }
            return appCheck;
        }
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        this.installedProviderFactory = factory;
    }

    /** The factory installed last, or null. */
    public AppCheckProviderFactory getInstalledProviderFactory() {
        return installedProviderFactory;
    }
}
