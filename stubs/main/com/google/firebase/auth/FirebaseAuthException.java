package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/** Stand-in for Firebase Authentication's {@code FirebaseAuthException}: a failure with an error code. */
public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
