/*
 * Updates SignInFragment's checklist views from observed state, with kind choosing which row: 0
 * applies an AuthState to the phone row, 1 the agreement Boolean, 2 the daily-rate Boolean, and
 * any other kind a LocationState to the location row. Each case rereads the binding, throwing if
 * it is unset. It marks a row done with the fragment's primary icon, or not done with its
 * secondary icon. The auth case also attaches a new ClickHandler to the phone button, so the
 * button's action follows the latest auth state.
 */
package app.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.Unit;

import databinding.SignInBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.state.LocationState;

import handy.man.R;
import kotlin.jvm.internal.Intrinsics;

// similar to observables in rx. I mean similar ideas
// these are the specific observer functions
public final class StateObserver extends Lambda implements Function1 {
    public final int kind;
    public final SignInFragment owner;

	public StateObserver(final SignInFragment owner, final int kind) {
		super(1);
		this.kind = kind;
		this.owner = owner;
	}

    @Override
	public final Object invoke(final Object o) {
        final int kind = this.kind;
        switch (kind) {
        default: {
        	// The state's ordinal goes through SwitchMapHolder.locationStateMap to pick 1, 2 or 3.
        	// A null state becomes -1 and, like any other value outside those three, leaves every
        	// view as it was.
        	final LocationState state = (LocationState)o;
        	final SignInFragment owner = this.owner;
            final SignInBinding binding = owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final ImageView locationIcon = binding.checkLocationIcon;
            Intrinsics.checkNotNullExpressionValue(locationIcon, "checkLocationIcon");
            final SignInBinding binding2 = owner.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final Button button = (Button)binding2.buttonLocation;
            Intrinsics.checkNotNullExpressionValue(button, "buttonLocation");
            final SignInBinding binding3 = owner.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final ProgressBar progressBar = (ProgressBar)binding3.progressBarLocation;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBarLocation");
            int value;
            if (state == null) {
                value = -1;
            }
            else {
                value = SwitchMapHolder.locationStateMap[state.ordinal()];
            }
            // Example: ordinal 0 maps to 1, so the progress bar hides, the button reads
            // location_set, shows the primary icon and becomes active.
            if (value != 1) {
                if (value != 2) {
                    if (value == 3) {
                        // Value 3 (ordinal 2) shows progress and deactivates the button without
                        // changing its text or icon, so the last ones set stay visible.
                        progressBar.setVisibility(View.VISIBLE);
                        button.setActivated(false);
                    }
                }
                else {
                    // Value 2 (ordinal 1) marks the row as still needing a location and switches
                    // the screen title to no_location_title; that throws if the title view is not
                    // set.
                    progressBar.setVisibility(View.GONE);
                    button.setActivated(true);
                    button.setText(R.string.set_location);
                    locationIcon.setImageResource(owner.secondaryIconRes);
                    final TextView titleView = owner.titleView;
                    if (titleView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("titleView");
                        throw null;
                    }
                    titleView.setText(R.string.no_location_title);
                }
            }
            else {
                progressBar.setVisibility(View.GONE);
                button.setText(R.string.location_set);
                locationIcon.setImageResource(owner.primaryIconRes);
                button.setActivated(true);
            }
            return Unit.INSTANCE;
        }
        case 2: {
            final Boolean checked = (Boolean)o;
            final SignInBinding binding4 = this.owner.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final ImageView dailyRateIcon = binding4.checkDailyRateIcon;
            Intrinsics.checkNotNullExpressionValue(dailyRateIcon, "checkDailyRateIcon");
            // A null Boolean throws here instead of counting as false.
            Intrinsics.checkNotNull(checked);
            if (checked) {
                dailyRateIcon.setImageResource(this.owner.primaryIconRes);
                return Unit.INSTANCE;
            }
            dailyRateIcon.setImageResource(this.owner.secondaryIconRes);
            return Unit.INSTANCE;
        }
        case 1: {
            final Boolean agreed = (Boolean)o;
            final SignInBinding binding5 = this.owner.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final ImageView agreeIcon = binding5.checkAgreeIcon;
            Intrinsics.checkNotNullExpressionValue(agreeIcon, "checkAgreeIcon");
            final SignInBinding binding6 = this.owner.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final Button button2 = (Button)binding6.buttonAgreement;
            Intrinsics.checkNotNullExpressionValue(button2, "buttonAgreement");
            // Unlike the daily-rate row, the agreement row also changes the button text, so both
            // text and icon follow the latest value.
            Intrinsics.checkNotNull(agreed);
            if (agreed) {
                button2.setText(R.string.agreement_accepted);
                agreeIcon.setImageResource(this.owner.primaryIconRes);
                return Unit.INSTANCE;
            }
            agreeIcon.setImageResource(this.owner.secondaryIconRes);
            button2.setText(R.string.agreement_not_accepted);
            return Unit.INSTANCE;
        }
        case 0: {
            final AuthState authState = (AuthState)o;
            final SignInFragment owner2 = this.owner;
            final SignInBinding binding7 = owner2.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final Button button3 = (Button)binding7.buttonPhone;
            Intrinsics.checkNotNullExpressionValue(button3, "buttonPhone");
            final SignInBinding binding8 = owner2.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
            }
            ((ProgressBar)binding8.progressBarPhone).setVisibility(View.GONE);
            // When signed in, the button shows the text carried by the Authenticated state and a
            // click opens the account dialog. Any other state, null included, counts as signed
            // out: the title and button read sign_in, and a click starts sign-in through
            // ClickHandler's default branch.
            if (authState instanceof Authenticated) {
                button3.setText(((Authenticated)authState).text);
                final SignInBinding binding9 = owner2.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding9.checkPhoneIcon.setImageResource(owner2.primaryIconRes);
                // A new listener replaces the previous one on each update, so only the latest
                // state decides what a click does.
                button3.setOnClickListener(new ClickHandler(owner2, 3));
            }
            else {
                final TextView titleView = owner2.titleView;
                if (titleView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("titleView");
                    throw null;
                }
                titleView.setText(R.string.sign_in);
                button3.setText(R.string.sign_in);
                final SignInBinding binding10 = owner2.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
                }
                binding10.checkPhoneIcon.setImageResource(owner2.secondaryIconRes);
                button3.setOnClickListener(new ClickHandler(owner2, 4));
            }
            return Unit.INSTANCE;
        }
        }
	}
}
