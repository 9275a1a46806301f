package emaillink;

import com.google.firebase.auth.AuthResult;

import identity.IdentityResponse;

/**
 * Stands in for FirebaseUI's EmailProviderResponseHandler-style handler that ends a sign-in.
 */
public abstract class EmailCredentialHandler {
    public abstract void handleSuccess(IdentityResponse response, AuthResult result);
}
