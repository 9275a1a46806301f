package social;

import com.google.firebase.auth.AuthResult;

import identity.IdentityResponse;

/**
 * Stands in for FirebaseUI's SocialProviderResponseHandler.
 */
public abstract class SocialSignInHandler {
    public abstract void handleSuccess(IdentityResponse response, AuthResult result);
}
