package com.google.android.gms.ads.interstitial;

import admob.AdLoadFailure;

/** Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (the ad service is not available). */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(AdLoadFailure loadAdError) {
    }
}
