package com.google.firebase.appcheck;

/** Stand-in for Firebase App Check (not served): a factory of App Check providers. */
public interface AppCheckProviderFactory {
}
