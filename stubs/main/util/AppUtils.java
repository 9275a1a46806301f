package util;

import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.firebase.auth.FirebaseUser;

/**
 * Stands for library helpers under one name: applyVisibility = View.setVisibility; buildCredential
 * = FirebaseUI's {@code CredentialUtils.buildCredential} (the saved sign-in of a user: its e-mail
 * or else phone number, display name, photo, and a password or account type).
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static void applyVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /** Null when the user has neither e-mail nor phone number, or when both password and type are null. */
    public static Credential buildCredential(FirebaseUser user, String password, String accountType) {
        String id = TextUtils.isEmpty(user.getEmail()) ? user.getPhoneNumber() : user.getEmail();
        if (TextUtils.isEmpty(id) || (password == null && accountType == null)) {
            return null;
        }
        return new Credential(id, user.getDisplayName(), user.getPhotoUrl(), password, accountType);
    }
}
