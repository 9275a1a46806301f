package com.google.firebase.installations.internal;

/**
 * Stands in for Firebase Installations' FidListenerHandle (firebase-installations is not on the class
 * path).
 */
public interface FidListenerHandle {
    void unregister();
}
