package emaillink;

import com.google.firebase.auth.AuthResult;

import identity.IdentityResponse;

/**
 * Stands in for the FirebaseUI handler that com.google.firebase.components.m_2 kind 9 hands a finished
 * sign-in to (handleSuccess).
 */
public abstract class EmailLinkResponseHandler {
    public abstract void handleSuccess(IdentityResponse response, AuthResult result);
}
