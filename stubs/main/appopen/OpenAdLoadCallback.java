package appopen;

import admob.AdLoadFailure;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd.AppOpenAdLoadCallback (the ad service is not
 * available); onAdLoaded receives the loaded ad.
 */
public abstract class OpenAdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadFailure loadAdError) {
    }
}
