package appopen;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import admob.FullScreenCallback;

/**
 * Stand-in for a loaded Google Mobile Ads app-open ad (the ad service is not available): show
 * covers the activity with a full-screen "Ad" dialog and reports it shown; closing the dialog
 * (back, or a tap on it) reports it dismissed.
 */
public final class OpenAd extends D1.b_2 {
    public final String adUnitId;
    private FullScreenCallback callback;

    public OpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void setFullScreenContentCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void show(Activity activity) {
        final FullScreenCallback callback = this.callback;
        // Each call opens a new dialog, even for an ad already shown; Google Mobile Ads instead
        // reports a failure to show when an ad is reused.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setOwnerActivity(activity);
        TextView content = new TextView(activity);
        content.setText("Ad");
        content.setTextColor(Color.WHITE);
        content.setGravity(Gravity.CENTER);
        content.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setOnDismissListener(closed -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }
}
