package signin;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthCredential;

/**
 * Stands in for FirebaseUI's GenericIdpSignInHandler: handleOAuthResult = handleSuccess of a
 * generic OAuth sign-in.
 */
public abstract class OAuthProviderHandler {
    public abstract void handleOAuthResult(String providerId, FirebaseUser user, OAuthCredential credential, boolean isNewUser);
}
