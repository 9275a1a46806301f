/*
 * Gathers the offers page's title, subtitle, offer panel, progress bar and workers-map button as
 * final fields that the constructor sets once. The class is not final, so a larger binding can
 * extend it.
 */
package databinding;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The offers page's views under the names HomeStateObserver reads. The page builds the whole
 * binding, app.databinding.MapFragmentBinding, which is this one.
 */
public class FragmentMapBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final OfferLayoutBinding offerLayout;
    public final ProgressBar progressBar;
    public final Button btnWorkersMap;

    /**
     * The title and subtitle share a type, so their order must be kept.
     */
    public FragmentMapBinding(TextView titleText, TextView subtitleText, OfferLayoutBinding offerLayout,
            ProgressBar progressBar, Button btnWorkersMap) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.offerLayout = offerLayout;
        this.progressBar = progressBar;
        this.btnWorkersMap = btnWorkersMap;
    }
}
