package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's {@code OAuthCredential}. */
public class OAuthCredential extends AuthCredential {
    public OAuthCredential(String provider, String identity) {
        super(provider, identity);
    }
}
