package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's {@code AuthResult}: the outcome of a sign-in. */
public interface AuthResult {
    FirebaseUser getUser();

    AuthCredential getCredential();
}
