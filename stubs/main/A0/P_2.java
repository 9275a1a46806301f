package A0;

/**
 * Stand-in for Google Mobile Ads' {@code AdRequest.Builder} (the ad service is not available): the
 * request carries nothing. kind is the merged class's selector (3 = the ad request builder).
 */
public class P_2 {
    /**
     * Unlike the SDK's AdRequest.Builder, this class has no build() method.
     */
    public final int kind;

    public P_2(int kind) {
        this.kind = kind;
    }
}
