/*
 * A click listener that flips the checked state of the one card it holds, so each click toggles it
 * between checked and unchecked. Every kind value, 0 to 2 or any other, runs the same steps, so
 * kind does not change the outcome.
 */
package app.dailyrate.ui;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import handy.man.ui.dailyRate.DailyRateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CardToggleListener implements View.OnClickListener {			//this class used for multiple click listener using one interface
	public final int kind;
	public final MaterialCardView card;

	public CardToggleListener(MaterialCardView card, int kind) {
		this.kind = kind;
		this.card = card;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				int i = DailyRateActivity.defaultFlags;
				Intrinsics.checkNotNullParameter(this.card, "$this_apply");
				// Reads the current state and writes its inverse, so two clicks return the card to
				// where it started.
				this.card.setChecked(!this.card.isChecked());
				break;
			} case 1: {
				int i = DailyRateActivity.defaultFlags;
				Intrinsics.checkNotNullParameter(this.card, "$this_apply");
				this.card.setChecked(!this.card.isChecked());
				break;
			} case 2: {
				int i = DailyRateActivity.defaultFlags;
				Intrinsics.checkNotNullParameter(this.card, "$this_apply");
				this.card.setChecked(!this.card.isChecked());
				break;
			} default: {
				int i = DailyRateActivity.defaultFlags;
				Intrinsics.checkNotNullParameter(this.card, "$this_apply");
				this.card.setChecked(!this.card.isChecked());
			}
		}
	}
}
