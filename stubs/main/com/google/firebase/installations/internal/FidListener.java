package com.google.firebase.installations.internal;

/**
 * Stands in for Firebase Installations' FidListener (firebase-installations is not on the class path).
 */
public interface FidListener {
    void onFidChanged(String fid);
}
