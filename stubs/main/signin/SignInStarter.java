package signin;

import android.app.Application;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import identity.IdentityResponse;
import viewmodel.ResultViewModel;

/**
 * Stands in for FirebaseUI's SignInKickstarter as com.google.firebase.components.m_2 uses it: the
 * flow's arguments, the auth instance, and the steps that follow a kick-off.
 */
public abstract class SignInStarter extends ResultViewModel {
    public Object arguments;
    public FirebaseAuth auth;

    public abstract Application requireApplication();

    public abstract void showProviderChoice();

    public abstract void handleSuccess(IdentityResponse response, AuthResult result);
}
