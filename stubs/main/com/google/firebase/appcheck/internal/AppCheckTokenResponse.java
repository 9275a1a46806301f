package com.google.firebase.appcheck.internal;

/**
 * Compile-only stand-in for App Check's AppCheckTokenResponse (the exchange endpoint's answer), named
 * by the copied callbacks in app.map.MultiTaskHandler, which the app never runs.
 */
public class AppCheckTokenResponse {
    public final String token;

    public AppCheckTokenResponse(String token) {
        this.token = token;
    }
}
