/*
 * Keeps at most one loaded interstitial in a field. attach fills the field when a load succeeds.
 * navigate takes the ad out, shows it, and from the ad's close or failure callback starts the next
 * load and then runs the action.
 */
package helpers;

import android.app.Activity;

import admob.AdFailure;
import admob.FullScreenCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function0;

/**
 * The app's one interstitial ad manager: attach loads an ad to show later; navigate shows the
 * loaded ad, if any, loads the next one, and runs the action once the ad is closed (at once when
 * there is none).
 */
public final class AppHelper {
    public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public InterstitialAd interstitialAd;

    public void attach(Activity activity) {
        // An ad is already waiting, so no second load starts.
        if (interstitialAd != null) {
            return;
        }
        InterstitialAd.load(activity, AD_UNIT_ID, new B1.g_2(new A0.P_2(3)), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    public void navigate(Activity activity, Function0 action) {
        // The field is read once into a local, so the check and the show use the same ad.
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            action.invoke();
            return;
        }
        // An ad is shown once; the next one is loaded when it closes.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Loading the next ad first gets it ready for the following navigate. The action
                // then runs whether or not the ad was seen.
                attach(activity);
                action.invoke();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdFailure adError) {
                attach(activity);
                action.invoke();
            }
        });
        ad.show(activity);
    }
}
