/*
 * Maps each seek bar position to a rate, stores it on the activity and shows it in the rate text.
 * It also tints the bar's progress with a colour derived from the position. The two touch
 * callbacks do nothing.
 */
package app.dailyrate.ui;

import bindings.DailyRateBinding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.TextView;

import handy.man.ui.dailyRate.DailyRateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RateSeekBarListener implements SeekBar.OnSeekBarChangeListener {		//updates the rate text and the seek bar tint
	public final DailyRateActivity activity;								//as the seek bar moves

	public RateSeekBarListener(DailyRateActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onProgressChanged(SeekBar seekBar, int i, boolean b) {
		int rate = 0;
		// The rate rises by 10 per step from 50, so progress 0 gives 50 and progress 15 gives 200.
		rate = (i * 10) + 50;
		this.activity.rate = rate;
		DailyRateBinding holder = this.activity.binding;
		if (holder == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		} else {
			int proRate = rate;
			String proStr = String.valueOf(proRate);
			((TextView)holder.rateText).setText(proStr);
			int max = 255;
			// Red is twice the progress, capped at 255, with green full and blue zero below the
			// cap: progress 100 gives red 200, green 255, blue 0.
			int v = i * 2;
			int r;
			if (v > max) { r = 255; } else { r = v; }
			int g = 255;
			if (v > max) { int a = 255; g = (a - v); }
			int b2 = 0;
			int alpha = max;
			int color = Color.argb(alpha, r, g, b2);
			holder = this.activity.binding;
			if (holder == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			} else {
				SeekBar bar = (SeekBar)holder.seekBar;
				ColorStateList tint = ColorStateList.valueOf(color);
				bar.setProgressTintList(tint);
			}
		}
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		//Nothing to do
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		//Nothing to do
	}
}
