package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication's {@code AuthCredential}: the provider and the identity
 * (phone number or e-mail address) the sign-in stand-in proved.
 */
public class AuthCredential {
    private final String provider;
    final String identity;

    public AuthCredential(String provider, String identity) {
        this.provider = provider;
        this.identity = identity;
    }

    public String getProvider() {
        return provider;
    }

    public String getSignInMethod() {
        return provider;
    }
}
