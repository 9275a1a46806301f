package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for Firebase Authentication's {@code FirebaseUser}: an account of the
 * {@link FirebaseAuth} stand-in, signed in with one provider ("phone": identity is the phone
 * number; otherwise the identity is the e-mail address).
 */
public class FirebaseUser implements UserInfo {
    private final FirebaseAuth auth;
    private final String uid = UUID.randomUUID().toString();
    private final String providerId;
    private final String phoneNumber;
    private final String email;
    private String displayName;
    private Uri photoUrl;

    FirebaseUser(FirebaseAuth auth, String providerId, String identity) {
        this.auth = auth;
        this.providerId = providerId;
        boolean phone = "phone".equals(providerId);
        this.phoneNumber = phone ? identity : null;
        this.email = phone ? null : identity;
    }

    @Override
    public String getUid() {
        return uid;
    }

    /** The user as a whole is a "firebase" user; its sign-in provider is in getProviderData(). */
    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public synchronized String getDisplayName() {
        return displayName;
    }

    @Override
    public synchronized Uri getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /** The "firebase" entry, then the entry of the provider the user signed in with. */
    public List<? extends UserInfo> getProviderData() {
        List<UserInfo> data = new ArrayList<>();
        data.add(this);
        FirebaseUser user = this;
        data.add(new UserInfo() {
            @Override
            public String getUid() {
                // For any provider but "phone" the e-mail address serves as the provider uid,
                // where the SDK gives that provider's own user id, such as a Google account id.
                return user.getPhoneNumber() != null ? user.getPhoneNumber() : user.getEmail();
            }

            @Override
            public String getProviderId() {
                return providerId;
            }

            @Override
            public String getDisplayName() {
                return user.getDisplayName();
            }

            @Override
            public Uri getPhotoUrl() {
                return user.getPhotoUrl();
            }

            @Override
            public String getEmail() {
                return user.getEmail();
            }

            @Override
            public String getPhoneNumber() {
                return user.getPhoneNumber();
            }
        });
        return data;
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        synchronized (this) {
            if (request.displayNameSet) {
                displayName = request.getDisplayName();
            }
            if (request.photoUriSet) {
                photoUrl = request.getPhotoUri();
            }
        }
        // Done at once and never fails, unlike the SDK, whose task waits for the back end.
        return Tasks.forResult(null);
    }

    /** Deletes the account; fails once it no longer exists. */
    public Task<Void> delete() {
        // There is no recent-sign-in check here, though the SDK can fail deletion with
        // FirebaseAuthRecentLoginRequiredException.
        if (!auth.exists(this)) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier."));
        }
        return auth.delete(this);
    }

    /** The stand-in keeps one provider per account: linking another is refused. */
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                "The stand-in does not link accounts."));
    }
}
