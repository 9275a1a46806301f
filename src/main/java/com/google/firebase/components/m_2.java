/*
 * A single callback class for Firebase auth UI flows that implements several task and deferred
 * listener interfaces. Field a picks the branch in onComplete, onSuccess and then; b is the object
 * acted on and c is extra data, and each branch casts both to its own types. handle and onFailure
 * ignore a. Most success branches end by calling the target's handleSuccess or setResult. The
 * failure path deletes a stored credential that sign-in rejected and then shows the provider
 * choice. The then branches either delete a list of credentials or link a credential to the newly
 * signed-in user.
 */
package com.google.firebase.components;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.q_2;
import com.google.android.gms.common.internal.C_2;
import com.google.android.gms.common.internal.D_2;
import com.google.android.gms.common.internal.u_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthCredential;
import com.google.firebase.auth.OAuthProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import credentials.CredentialsAccess;
import data.FlowSettings;
import data.IntentRequiredException;
import data.ResultState;
import data.UserRecord;
import emaillink.EmailCredentialHandler;
import emaillink.EmailLinkHandler;
import emaillink.EmailLinkResponseHandler;
import emaillink.EmailLinkSender;
import app.map.MultiTaskHandler;
import hints.CredentialQuery;
import hints.ResponseConverter;
import identity.AuthCodeException;
import identity.IdentityResponse;
import identity.ProviderConfig;
import identity.ResponseBuilder;
import linking.AccountLinker;
import logging.FailureLogger;
import lookup.ProviderLookupHandler;
import persistence.PersistenceManager;
import playservices.PlayServicesUtils;
import providers.ProviderUtils;
import signin.GenericOAuthHandler;
import signin.LinkResponseContinuation;
import signin.OAuthProviderHandler;
import signin.SignInStarter;
import signin.StarterListener;
import social.SocialSignInHandler;
import ui.IntentFactory;
import viewmodel.ResultViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Because each method casts b and c by kind, an instance built with one kind and registered for a
 * different listener role throws ClassCastException when called.
 */
public final class m_2 implements Deferred.DeferredHandler, Continuation, OnSuccessListener, OnFailureListener,
        OnCompleteListener {
    // Selects which callback this instance performs.
    public final int a;
    /**
     * Target of the callback, such as a view model, activity, sign-in handler, context or
     * credential, depending on kind.
     */
    public final Object b;
    /**
     * Extra data for the target, such as an email string, a credential, a response or a bundle. It
     * may be null where a branch allows it.
     */
    public final Object c;
	
	public m_2(int kind, Object target, Object payload) {
		this.a = kind;
		this.b = target;
		this.c = payload;
	}
	
    /**
     * Calls b first and then c. When instances are nested so that b holds the earlier chain,
     * handlers run in the order they were added.
     */
    @Override
    public final void handle(Provider provider) {
        ((Deferred.DeferredHandler) b).handle(provider);
        ((Deferred.DeferredHandler) c).handle(provider);
    }

    @Override
    public final void onComplete(Task task) {
        // Kind 6 reports a string result, kind 7 maps the task outcome to an error code, and any
        // other kind reports c on success.
        switch (a) {
            case 6: {
                ResultViewModel viewModel = (ProviderLookupHandler) b;
                if (task.isSuccessful()) {
                    String result = (String) task.getResult();
                    // The task's string result goes in the first field of the record and c in the
                    // second; the remaining fields are null.
                    viewModel.setResult(ResultState.success(new UserRecord(result, (String) c, null, null, null)));
                } else {
                    viewModel.setResult(ResultState.failure(task.getException()));
                }
                return;
            }
            case 7: {
                ResultViewModel viewModel = (EmailLinkHandler) b;
                if (task.isSuccessful()) {
                    // Every outcome of kind 7 is reported as a failure and differs only in code. A
                    // successful task gives 10 if c is non-empty and 9 if c is null or empty; a
                    // failed task gives 7.
                    if (!TextUtils.isEmpty((String) c)) {
                        viewModel.setResult(ResultState.failure(new AuthCodeException(10)));
                    } else {
                        viewModel.setResult(ResultState.failure(new AuthCodeException(9)));
                    }
                } else {
                    viewModel.setResult(ResultState.failure(new AuthCodeException(7)));
                }
                return;
            }
            default: {
                ResultViewModel viewModel = (EmailLinkSender) b;
                // On success the payload is c, not the task's own result.
                viewModel.setResult(task.isSuccessful()
                        ? ResultState.success((String) c)
                        : ResultState.failure(task.getException()));
                return;
            }
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Here b must be a SignInStarter and c the Credential that was used.
        SignInStarter starter = (SignInStarter) b;
        // Only an unknown user or rejected credentials trigger deletion of the stored credential;
        // any other error goes straight to the provider choice.
        if (e instanceof FirebaseAuthInvalidUserException || e instanceof FirebaseAuthInvalidCredentialsException) {
            com.google.android.gms.common.api.l_2 client = PlayServicesUtils.getCredentialsClient(starter.requireApplication());
            q_2 delete = CredentialsAccess.api.delete(client.asGoogleApiClient(), (Credential) c);
            D_2 converter = new D_2(0);
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            delete.addStatusListener(new C_2(delete, taskCompletionSource, converter));
            // Nothing waits on the deletion task, so the provider choice is shown whether or not
            // the delete succeeded.
            taskCompletionSource.getTask();
        }
        starter.showProviderChoice();
    }

    @Override
    public final void onSuccess(Object o) {
        switch (a) {
            case 2: {
                Bundle bundle = (Bundle) c;
                KickoffActivity activity = (KickoffActivity) b;
                // A non-null bundle skips the whole sign-in start below.
                if (bundle != null) {
                    int n = KickoffActivity.n;
                } else {
                    SignInStarter starter = activity.f;
                    // A configured email link takes priority: the flow is handed to
                    // EmailLinkCatcherActivity by a failure that carries the intent and request
                    // code 106.
                    if (!TextUtils.isEmpty(((FlowSettings) starter.arguments).emailLink)) {
                        Intent intent = IntentFactory.createIntent(starter.requireApplication(),
                                EmailLinkCatcherActivity.class, (FlowSettings) starter.arguments);
                        starter.setResult(ResultState.failure(new IntentRequiredException(intent, 106)));
                    } else {
                        // An auth result already pending is followed instead of starting a
                        // credential request.
                        Task pendingAuthResult = starter.auth.getPendingAuthResult();
                        if (pendingAuthResult != null) {
                            pendingAuthResult.addOnSuccessListener(new StarterListener(starter))
                                    .addOnFailureListener(new StarterListener(starter));
                        } else {
                            // Password support and a list of account types decide what the
                            // credential query asks for. Only "google.com" providers add an
                            // account type; other providers are ignored. For example, providers
                            // [password, facebook.com] give hasPassword true and an empty list.
                            boolean hasPassword =
                                    ProviderUtils.findProvider("password", ((FlowSettings) starter.arguments).providers) != null;
                            ArrayList accountTypes = new ArrayList();
                            for (ProviderConfig config : (List<ProviderConfig>) ((FlowSettings) starter.arguments).providers) {
                                String providerId = config.providerId;
                                if (providerId.equals("google.com")) {
                                    accountTypes.add(ProviderUtils.toAccountType(providerId));
                                }
                            }
                            boolean hasMethods = hasPassword || accountTypes.size() > 0;
                            // The saved-credential lookup runs only when credentials are enabled
                            // and at least one method was found; otherwise the user chooses a
                            // provider directly.
                            if (((FlowSettings) starter.arguments).enableCredentials && hasMethods) {
                                starter.setResult(ResultState.loading());
                                com.google.android.gms.common.api.l_2 client =
                                        PlayServicesUtils.getCredentialsClient(starter.requireApplication());
                                String[] types = (String[]) accountTypes.toArray(new String[accountTypes.size()]);
                                String[] requestedTypes = types == null ? new String[0] : types;
                                if (!hasPassword && requestedTypes.length == 0) {
                                    throw new IllegalStateException("At least one authentication method must be specified");
                                }
                                // The password flag and the account types decide which saved
                                // credentials are requested.
                                CredentialQuery query =
                                        new CredentialQuery(4, hasPassword, requestedTypes, null, null, false, null, null, false);
                                q_2 request = CredentialsAccess.api.request(client.asGoogleApiClient(), query);
                                ResponseConverter responseConverter = new ResponseConverter();
                                u_2 converter = new u_2(responseConverter);
                                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                                // The listener is built from the pending request, a completion
                                // source and the converter. StarterListener receives the outcome
                                // once that source's task completes.
                                request.addStatusListener(new C_2(request, taskCompletionSource, converter));
                                taskCompletionSource.getTask().addOnCompleteListener(new StarterListener(starter));
                            } else {
                                starter.showProviderChoice();
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                AuthResult result = (AuthResult) o;
                OAuthProviderHandler handler = (GenericOAuthHandler) b;
                // Passes the provider id from c, the signed-in user and its OAuth credential, with
                // a final flag of true.
                handler.handleOAuthResult(((OAuthProvider) c).getProviderId(), result.getUser(),
                        (OAuthCredential) result.getCredential(), true);
                return;
            }
            case 4: {
                AuthResult result = (AuthResult) o;
                ((SignInStarter) b).handleSuccess((IdentityResponse) c, result);
                return;
            }
            case 8: {
                AuthResult result = (AuthResult) o;
                EmailLinkHandler handler = (EmailLinkHandler) b;
                Application application = handler.requireApplication();
                // Data held by PersistenceManager is cleared before success is reported.
                PersistenceManager.clearData(application);
                FirebaseUser user = result.getUser();
                String email = user.getEmail();
                String displayName = user.getDisplayName();
                Uri photoUrl = user.getPhotoUrl();
                // The response is built from the signed-in user's email, display name and photo
                // URL, with "emailLink" as the provider field.
                UserRecord record = new UserRecord("emailLink", email, null, displayName, photoUrl);
                handler.handleSuccess(new ResponseBuilder(record).build(), result);
                return;
            }
            case 9: {
                AuthResult result = (AuthResult) o;
                ((EmailLinkResponseHandler) b).handleSuccess((IdentityResponse) c, result);
                return;
            }
            case 12: {
                AuthResult result = (AuthResult) o;
                ((EmailCredentialHandler) b).handleSuccess((IdentityResponse) c, result);
                return;
            }
            case 13: {
                ((AccountLinker) b).linkCredential((AuthCredential) c);
                return;
            }
            default: {
                // Every kind not listed above reports success to a SocialSignInHandler.
                AuthResult result = (AuthResult) o;
                ((SocialSignInHandler) b).handleSuccess((IdentityResponse) c, result);
                return;
            }
        }
    }
	
	@Override
    public final Object then(Task task) throws Exception {
        switch (a) {
            case 1: {
                // getResult throws if the earlier task failed, so credentials are deleted only
                // after it succeeded.
                task.getResult();
                Context context = (Context) b;
                // Without Play services the deletion is skipped and a task already completed with
                // null is returned, so the chain still succeeds.
                if (!PlayServicesUtils.isPlayServicesAvailable(context)) {
                    Log.w("AuthUI", "Google Play services not available during delete");
                    return Tasks.forResult(null);
                }
                com.google.android.gms.common.api.l_2 client = PlayServicesUtils.getCredentialsClient(context);
                ArrayList arrayList = new ArrayList();
                // Starts one delete request per credential and collects a task for each. whenAll
                // finishes once all of them have, and it finishes at once for an empty list.
                for (Credential credential : (List<Credential>) c) {
                    q_2 delete = CredentialsAccess.api.delete(client.asGoogleApiClient(), credential);
                    D_2 d_2 = new D_2(0);
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    delete.addStatusListener(new C_2(delete, taskCompletionSource, d_2));
                    arrayList.add(taskCompletionSource.getTask());
                }
                return Tasks.whenAll(arrayList).continueWith(new MultiTaskHandler(16));
            }
            default: {
                // getResult(Exception.class) rethrows the earlier task's exception as it is, so a
                // failed sign-in fails this continuation too.
                AuthResult result = (AuthResult) ((Task<?>) task).getResult(Exception.class);
                AuthCredential credential = (AuthCredential) b;
                // A null credential passes the sign-in result through unchanged. Otherwise the
                // user is linked to the credential, the result is rebuilt from c by
                // LinkResponseContinuation, and a link failure is logged under the
                // "WBPasswordHandler" tag.
                return credential == null ? Tasks.forResult(result)
                        : result.getUser().linkWithCredential(credential)
                        .continueWithTask(new LinkResponseContinuation((IdentityResponse) c))
                        .addOnFailureListener(new FailureLogger("WBPasswordHandler", "linkWithCredential+merge failed.",
                        16, false));
            }
        }
    }
}
