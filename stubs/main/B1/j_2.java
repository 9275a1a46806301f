package B1;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' {@code BaseAdView} (the ad service is not available): a = loadAd,
 * which shows nothing.
 */
public class j_2 extends FrameLayout {
    public j_2(Context context) {
        super(context);
    }

    public j_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** loadAd: banners of the stand-in stay empty. */
    public void a(g_2 request) {
    }

    /** Same as a: the stand-in banner stays empty. */
    public void loadAd(g_2 request) {
        // Unlike the SDK's loadAd, no ad is fetched and no AdListener callback ever fires.
        a(request);
    }
}
