package com.google.firebase.auth;

import android.net.Uri;

/** Stand-in for Firebase Authentication's {@code UserInfo}: a user's data at one provider. */
public interface UserInfo {
    String getUid();

    String getProviderId();

    String getDisplayName();

    Uri getPhotoUrl();

    String getEmail();

    String getPhoneNumber();
}
