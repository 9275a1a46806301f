package ads;

import shared.AdRequestOptions;

/** Google Mobile Ads' AdRequest under the share page's name: the same stand-in as B1.g_2. */
public final class AdLoadRequest extends B1.g_2 {
    public AdLoadRequest(AdRequestOptions builder) {
        super(builder);
    }
}
