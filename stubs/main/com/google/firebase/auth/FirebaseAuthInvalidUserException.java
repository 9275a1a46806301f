package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's {@code FirebaseAuthInvalidUserException}: no such (signed-in) user. */
public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(String errorCode, String message) {
        super(errorCode, message);
    }
}
