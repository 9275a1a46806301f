package emaillink;

import com.google.firebase.auth.AuthResult;

import identity.IdentityResponse;

/**
 * Stands in for FirebaseUI's WelcomeBackPasswordHandler-style handler that ends a sign-in.
 */
public abstract class EmailLinkResponseHandler {
    public abstract void handleSuccess(IdentityResponse response, AuthResult result);
}
