package emaillink;

import android.app.Application;

import com.google.firebase.auth.AuthResult;

import identity.IdentityResponse;
import viewmodel.ResultViewModel;

/**
 * Stands in for FirebaseUI's EmailLinkSignInHandler.
 */
public abstract class EmailLinkHandler extends ResultViewModel {
    public abstract Application requireApplication();

    public abstract void handleSuccess(IdentityResponse response, AuthResult result);
}
