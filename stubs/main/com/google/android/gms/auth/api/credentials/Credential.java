package com.google.android.gms.auth.api.credentials;

import android.net.Uri;

/**
 * Stand-in for Smart Lock for Passwords' {@code Credential} (play-services-auth is not on the class
 * path): a saved sign-in of one account.
 */
public class Credential {
    private final String id;
    private final String name;
    private final Uri profilePictureUri;
    private final String password;
    private final String accountType;

    public Credential(String id, String name, Uri profilePictureUri, String password, String accountType) {
        this.id = id;
        this.name = name;
        this.profilePictureUri = profilePictureUri;
        this.password = password;
        this.accountType = accountType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Uri getProfilePictureUri() {
        return profilePictureUri;
    }

    public String getPassword() {
        return password;
    }

    public String getAccountType() {
        return accountType;
    }
}
