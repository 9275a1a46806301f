package admob;

/** Stand-in for Google Mobile Ads' FullScreenContentCallback (the ad service is not available). */
public abstract class FullScreenCallback {
    /**
     * Lacks the SDK's onAdClicked and onAdImpression.
     */
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdFailure adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
