package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import admob.FullScreenCallback;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd (the ad service is not available): a load
 * succeeds at once with a stand-in ad; showing it reports it shown and then dismissed at once.
 */
public final class InterstitialAd {
    public final String adUnitId;
    private FullScreenCallback callback;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, B1.g_2 request, InterstitialAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
    }

    public void setFullScreenContentCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    /**
     * Repeats on every call; Google Mobile Ads fails a second show of one ad.
     */
    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
