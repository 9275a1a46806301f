/*
 * Handles clicks on the sign-in screen's buttons for a SignInFragment. Kinds 0 to 2 open the maps,
 * agreement and daily-rate activities and then report the matching NavAction through the
 * fragment's advertiser. Kind 3 builds the account dialog, whose buttons are CancelDialogListener
 * and DialogClickListener instances, and any other kind starts sign-in. Each branch that reads the
 * view binding throws if the binding is not yet set.
 */
package app.login;

import alert.DialogParams;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.collections.ArraysKt;

import databinding.SignInBinding;

import dialogs.DialogBuilder;

import handy.man.ui.agreement.AgreementActivity;
import handy.man.ui.dailyRate.DailyRateActivity;
import handy.man.ui.workersMap.MapsActivity;

import handy.man.R;
import kotlin.jvm.internal.Intrinsics;

// kind selects which button of the sign-in screen this listener serves
public final class ClickHandler implements View.OnClickListener {
	/**
	 * 0 is maps, 1 agreement, 2 daily rate, 3 the account dialog and anything else sign-in;
	 * StateObserver assigns 3 when signed in and 4 when not.
	 */
	public final int kind;
	public final SignInFragment owner;

	public ClickHandler(final SignInFragment owner, final int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void onClick(final View view) {
		final SignInFragment owner = this.owner;
		switch (this.kind) {
        default: {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            final SignInBinding binding = owner.binding;
            if (binding != null) {
                ((ProgressBar)binding.progressBarPhone).setVisibility(View.VISIBLE);
                boolean z;
                // Compares the configuration's mobile country code with a fixed list. For example,
                // an mcc of 310 sets z to true, while 0, which the platform reports when no code
                // is known, sets it false.
                if (ArraysKt.asList(new Integer[] { 260, 302, 310, 311, 312, 313, 314, 315, 316 }).contains(this.owner.getResources().getConfiguration().mcc)) {
                    z = true;
                }
                else {
                    z = false;
                }
                // When the code matches, sign-in is deferred: the advertiser navigates and
                // receives a RetryLambda that later calls launchSignIn with z. Otherwise
                // launchSignIn runs at once.
                if (z) {
                    this.owner.getAdvertiser().navigate(this.owner.S(), new RetryLambda(this.owner, z));
                }
                else {
                    SignInFragment.launchSignIn(this.owner, z);
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        case 3: {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            final SignInBinding binding2 = owner.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
            }
            // The dialog takes its context from the binding's root container, so the fragment's
            // view must exist.
            final Context context = ((ConstraintLayout)binding2.container).getContext();
            final DialogBuilder builder = new DialogBuilder(context);
            final DialogParams params = (DialogParams)builder.params;
            params.title = params.context.getText(R.string.account_title);
            params.message = params.context.getText(R.string.sign_out_question);
            final CancelDialogListener cancelListener = new CancelDialogListener(0);
            final Context paramsContext = params.context;
            params.negativeText = paramsContext.getText(R.string.no);
            params.negativeListener = cancelListener;
            // Yes signs out (DialogClickListener kind 0) and the neutral button opens the
            // delete-account confirmation (kind 1); No only cancels.
            final DialogClickListener positiveListener = new DialogClickListener(owner, 0);
            params.positiveText = params.context.getText(R.string.yes);
            params.positiveListener = positiveListener;
            final DialogClickListener neutralListener = new DialogClickListener(owner, 1);
            params.neutralText = paramsContext.getText(R.string.delete_account);
            params.neutralListener = neutralListener;
            builder.create().show();
            return;
        }
        case 2: {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            // The activity starts first, then the click is reported to the advertiser with a
            // NavAction whose invoke does nothing further.
            final Intent intent = new Intent(owner.k(), DailyRateActivity.class);
            owner.startActivity(intent);
            owner.getAdvertiser().navigate(owner.S(), NavAction.openDailyRate);
            return;
        }
        case 1: {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            final Intent intent2 = new Intent(owner.k(), AgreementActivity.class);
            owner.startActivity(intent2);
            owner.getAdvertiser().navigate(owner.S(), NavAction.openAgreement);
            return;
        }
        case 0: {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            final SignInBinding binding3 = owner.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
            }
            ((ProgressBar)binding3.progressBarLocation).setVisibility(View.VISIBLE);
            final Intent intent3 = new Intent(owner.k(), MapsActivity.class);
            owner.startActivity(intent3);
            owner.getAdvertiser().navigate(owner.S(), NavAction.openMaps);
        }
    }
	}
}
