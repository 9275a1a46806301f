package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's {@code OAuthProvider}: a sign-in provider by id. */
public class OAuthProvider {
    private final String providerId;

    public OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderId() {
        return providerId;
    }
}
