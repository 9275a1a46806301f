package shared;

/** Google Mobile Ads' AdRequest.Builder under the share page's name: the same stand-in as A0.P_2. */
public final class AdRequestOptions extends A0.P_2 {
    public AdRequestOptions(int kind) {
        super(kind);
    }
}
