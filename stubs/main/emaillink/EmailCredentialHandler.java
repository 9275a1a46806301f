package emaillink;

import com.google.firebase.auth.AuthResult;

import identity.IdentityResponse;

/**
 * Stands in for the FirebaseUI handler that com.google.firebase.components.m_2 kind 12 hands a finished
 * sign-in to (handleSuccess).
 */
public abstract class EmailCredentialHandler {
    public abstract void handleSuccess(IdentityResponse response, AuthResult result);
}
