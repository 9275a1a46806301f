package authflow;

import android.content.Context;

import viewmodel.ResultViewModel;

/**
 * Stands in for FirebaseUI's EmailProviderResponseHandler as app.session.SessionHandler (onSuccess)
 * uses it: flowParams = getArguments(), application() = getApplication().
 */
public abstract class ProviderResponseHandler extends ResultViewModel {
    public Object flowParams;

    public abstract Context application();
}
