/*
 * One click listener class serves several targets, and kind chooses both how target is cast and
 * what the click does. Kind 0 saves the chosen rate and card states and then leaves the daily rate
 * screen. Kind 1 runs a stored function, and kinds 3 and 5 act on the clear and
 * password-visibility icons of a text field. Kind 4 starts an animator, and any kind not listed
 * clears an input's error. A target of the wrong type for its kind fails with ClassCastException.
 */
package app.dailyrate.ui;

import kotlinx.coroutines.BuildersKt;

import app.state.SyncState;

import bindings.DailyRateBinding;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.m_2;

import input.AlphaAnimator;
import input.ClearTextIcon;
import input.PasswordToggleIcon;

import handy.man.ui.dailyRate.DailyRateActivity;

import settings.ToggleState;

import app.state.ProfileCache;

import helpers.AppHelper;

import callbacks.AdCallback;

import forms.InputForm;

import kotlin.jvm.functions.Function0;

import cardbinding.CardsBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MultiClickListener implements View.OnClickListener {				//this class used for multiple click listener using one interface
	public final int kind;
	public final Object target;

	public MultiClickListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override public final void onClick(View view) {
		switch (kind) {
			case 0: {
				DailyRateActivity dailyRateActivityRef = (DailyRateActivity) target;
				int i = DailyRateActivity.defaultFlags;
				Intrinsics.checkNotNullParameter(dailyRateActivityRef, "this$0");
				Integer newRate = ProfileCache.dailyRate;
				// Stores the rate most recently written to the activity by its seek bar listener
				// in the shared profile cache.
				ProfileCache.dailyRate = dailyRateActivityRef.rate;
				ProfileCache.syncState = SyncState.DAILY_RATE;
				DailyRateBinding holder = dailyRateActivityRef.binding;

				if (holder == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				CardsBinding binding = (CardsBinding) holder.cards;
				// The four card states are snapshotted here on the click's thread, before the
				// activity is finished, so the background job receives fixed values and does not
				// read the views.
				boolean m = ((MaterialCardView) binding.card1).isChecked(), e = ((MaterialCardView) binding.card2).isChecked(), r = ((MaterialCardView) binding.card3).isChecked(), h = ((MaterialCardView) binding.card4).isChecked();
				ToggleState state = new ToggleState(m, e, r, h);

				// The job is started before finish() and runs in the settings' own scope on the
				// background context, so finishing the activity does not cancel it.
				BuildersKt.launch(dailyRateActivityRef.settings.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ToggleStateJob(dailyRateActivityRef, state, null));

				dailyRateActivityRef.finish();
				AppHelper adInd = dailyRateActivityRef.advertise;
				if (adInd == null) {
					Intrinsics.throwUninitializedPropertyAccessException("advertise");
					throw null;
				}
				// Navigation happens after finish(), with the activity as context; advertise must
				// already be set, or this throws.
				adInd.navigate(dailyRateActivityRef, AdCallback.INSTANCE);
				break;
			}case 1: {
				Function0 action = (Function0) target;
				Intrinsics.checkNotNullParameter(action, "$function");
				action.invoke();
				break;
			}
			case 2: {
				m_2 dialog = (m_2) target;
				dialog.c0();
				throw null;
			}
			case 3: {
				ClearTextIcon holder = (ClearTextIcon) target;
				// A null field makes the click do nothing; otherwise the text is emptied and the
				// icon refreshed.
				EditText et = holder.editText;
				if (et != null) {
					Editable text = et.getText();
					if (text != null) { text.clear(); }
					holder.refresh();
				} break;
			}
			case 4:
				((AlphaAnimator) target).start();
				break;
			case 5: {
				PasswordToggleIcon viewHolder = (PasswordToggleIcon) target;
				TextView et = viewHolder.textField;
				if (et != null) {
					// The caret offset is saved so it can be put back after the switch; a negative
					// value, which means there is no selection, skips the restore.
					int pos = et.getSelectionEnd();
					TextView et2 = viewHolder.textField;
					// A field currently masked by PasswordTransformationMethod is shown in plain
					// text, and any other field is masked.
					if ((et2 != null) && (et2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
						viewHolder.textField.setTransformationMethod(null);
					} else {
						viewHolder.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
					}
					if (pos >= 0) { viewHolder.textField.setSelection(pos); }
					viewHolder.refresh();
				}
				break;
			}
			// Setting the error to null removes the error message shown on the form's input.
			default: ((InputForm) target).input.setError(null);
		}
	}
}
