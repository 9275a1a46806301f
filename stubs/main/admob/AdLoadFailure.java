package admob;

/** Stand-in for Google Mobile Ads' LoadAdError (the ad service is not available). */
public final class AdLoadFailure extends AdFailure {
    /**
     * No getResponseInfo, unlike LoadAdError.
     */
    public AdLoadFailure(int code, String message) {
        super(code, message);
    }
}
