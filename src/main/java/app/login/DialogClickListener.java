/*
 * Handles the buttons of the account dialogs opened from the sign-in screen. Kind 0 signs the user
 * out of Firebase. Kind 1 replaces the account dialog with a delete confirmation whose Yes button
 * is a kind 2 listener. Kind 2 builds the user's provider credentials, chains them into the auth
 * client's credential task and, when ProfileCache holds an id, launches an AccountRemovalJob in
 * the view model scope. Other kinds just invoke the Function0 held as owner.
 */
package app.login;

import alert.DialogParams;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import authui.AuthClient;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

import androidx.lifecycle.ViewModelKt;

import databinding.SignInBinding;

import dialogs.DialogBuilder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import providers.ProviderNames;

import app.state.ProfileCache;

import tasks.UserTaskStep;

import util.AppUtils;

import handy.man.R;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DialogClickListener implements DialogInterface.OnClickListener
{
    /**
     * The owner's type depends on the kind. 0 to 2 expect a SignInFragment and any other kind a
     * Function0; a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    
    public DialogClickListener(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final Object owner = this.owner;
        switch (this.kind) {
            default: {
                // Lets any caller wrap a Function0 and run it on a button press; the dialog is not
                // dismissed on this path.
                final kotlin.jvm.functions.Function0 function = (kotlin.jvm.functions.Function0)owner;
                Intrinsics.checkNotNullParameter(function, "$function");
                function.invoke();
                break;
            }
            case 2: {
                final SignInFragment signInFragment = (SignInFragment)owner;
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                final SignInBinding binding = signInFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProgressBar)binding.progressBarPhone).setVisibility(View.VISIBLE);
                final Set providers = AuthClient.providers;
                final AuthClient authClient = AuthClient.forApp(FirebaseApp.getInstance());
                final Context context = signInFragment.T();
                final FirebaseUser currentUser = authClient.auth.getCurrentUser();
                // With no signed-in user, a failed task is created and nothing is chained to it,
                // but the view model step below still runs.
                if (currentUser == null) {
                    final String code = String.valueOf(4);
                    Tasks.forException(new FirebaseAuthInvalidUserException(code, "No currently signed in user."));
                }
                else {
                    // Collect a credential for every provider of the user except "firebase"
                    List list;
                    // A user with neither an email nor a phone number gets an empty credential
                    // list, and the credential task chain still runs with that list.
                    if (TextUtils.isEmpty(currentUser.getEmail()) && TextUtils.isEmpty(currentUser.getPhoneNumber())) {
                        list = Collections.emptyList();
                    }
                    else {
                        final ArrayList credentials = new ArrayList<>();
                        list = credentials;
                        for (final UserInfo info : currentUser.getProviderData()) {
                            if ("firebase".equals(info.getProviderId())) {
                                continue;
                            }
                            // A provider with no account type gets a credential built with "pass",
                            // and the others get one tagged with their account type. A null
                            // credential in either case aborts the whole click with
                            // IllegalStateException.
                            final String accountType = ProviderNames.accountTypeFor(info.getProviderId());
                            if (accountType == null) {
                                final Credential credential = AppUtils.buildCredential(currentUser, "pass", null);
                                if (credential == null) {
                                    throw new IllegalStateException("Unable to build credential");
                                }
                                credentials.add(credential);
                                continue;
                            }
                            final Credential credential = AppUtils.buildCredential(currentUser, null, accountType);
                            if (credential == null) {
                                throw new IllegalStateException("Unable to build credential");
                            }
                            credentials.add(credential);
                        }
                    }
                    // The credential task is continued first with the list and then with a step
                    // bound to the current user. Nothing waits for the result, so the click
                    // returns before either step finishes.
                    AuthClient.credentialTask(context).continueWithTask(new com.google.firebase.components.m_2(1, context, list))
                            .continueWithTask(new UserTaskStep(currentUser, 7));
                }
                final LoginViewModel viewModel = signInFragment.getViewModel();
                // The AccountRemovalJob needs the cached profile id; when ProfileCache.id is null
                // no job is launched and only the steps above run.
                final Number cachedValue = ProfileCache.id;
                if (cachedValue != null) {
                    final int intValue = cachedValue.intValue();
                    // Runs in the view model scope, so the job is cancelled when the view model is
                    // cleared, not when the dialog closes.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountRemovalJob(viewModel, intValue, null));
                    break;
                }
                break;
            }
            case 1: {
                final SignInFragment signInFragment2 = (SignInFragment)owner;
                Intrinsics.checkNotNullParameter(signInFragment2, "this$0");
                final SignInBinding binding2 = signInFragment2.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final DialogBuilder builder = new DialogBuilder(((ConstraintLayout)binding2.container).getContext());
                final DialogParams params = (DialogParams)builder.params;
                params.title = params.context.getText(R.string.delete_account);
                // Shows the platform alert icon; the confirmation's No button is a
                // CancelDialogListener that only cancels.
                params.iconId = android.R.drawable.ic_dialog_alert;
                final DialogClickListener positiveListener = new DialogClickListener(signInFragment2, 2);
                params.positiveText = params.context.getText(R.string.yes);
                params.positiveListener = positiveListener;
                final String negativeText = signInFragment2.getString(R.string.no);
                final CancelDialogListener cancelListener = new CancelDialogListener(1);
                params.negativeText = negativeText;
                params.negativeListener = cancelListener;
                builder.create().show();
                // The account dialog is dismissed only after the confirmation is shown, so one
                // dialog replaces the other.
                dialogInterface.dismiss();
                break;
            }
            case 0: {
                final SignInFragment signInFragment3 = (SignInFragment)owner;
                Intrinsics.checkNotNullParameter(signInFragment3, "this$0");
                signInFragment3.getViewModel();
                // Signing out fires Firebase's auth state listeners; if AuthLiveData is active,
                // its listener passes on the null user, and no view is changed here.
                FirebaseAuth.getInstance().signOut();
                dialogInterface.dismiss();
                break;
            }
        }
    }
}
