package com.google.firebase.appcheck;

import com.google.firebase.Firebase;

/** Stand-in for Firebase App Check's Kotlin extensions (not served): {@code Firebase.appCheck}. */
public final class FirebaseAppCheckKt {
    private FirebaseAppCheckKt() {
    }

    public static FirebaseAppCheck getAppCheck(Firebase firebase) {
        return FirebaseAppCheck.getInstance();
    }
}
