package admob;

/** Stand-in for Google Mobile Ads' AdError (the ad service is not available). */
public class AdFailure {
    /**
     * Unlike the SDK's AdError, this has no domain or cause.
     */
    public final int code;
    public final String message;

    public AdFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
