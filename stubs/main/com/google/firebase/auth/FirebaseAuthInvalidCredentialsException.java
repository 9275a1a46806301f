package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's {@code FirebaseAuthInvalidCredentialsException}. */
public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String message) {
        super(errorCode, message);
    }
}
