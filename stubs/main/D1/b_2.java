package D1;

import android.app.Activity;
import android.content.Context;

import admob.FullScreenCallback;

import appopen.OpenAd;
import appopen.OpenAdLoadCallback;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd (the ad service is not available): a load succeeds at
 * once with a stand-in ad (appopen.OpenAd).
 */
public abstract class b_2 {
    public static void load(Context context, String adUnitId, B1.g_2 request, OpenAdLoadCallback loadCallback) {
        // Context and request are ignored, and no load failure is ever reported, unlike the SDK.
        loadCallback.onAdLoaded(new OpenAd(adUnitId));
    }

    public abstract void setFullScreenContentCallback(FullScreenCallback callback);

    public abstract void show(Activity activity);
}
