/*
 * Gathers the offers page's views into one object without looking any of them up. Five views are
 * handed to FragmentMapBinding and read through its fields, and the remaining six are kept here as
 * final references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import databinding.FragmentMapBinding;

/**
 * View binding of the offers page (layout map_fragment). The workers map button, the offer panel
 * and the second text are read under FragmentMapBinding's names (btnWorkersMap, offerLayout,
 * subtitleText).
 */
public final class MapFragmentBinding extends FragmentMapBinding {
    public final ScrollView root;
    public final AdView adView;
    public final View spacerView;
    public final HistoryCardBinding history;
    public final TextView statusText;
    public final ImageButton imageButton;

    public MapFragmentBinding(ScrollView root, AdView adView, Button mainButton, View spacerView,
            HistoryCardBinding history, MapDetailsBinding details, ProgressBar progressBar, TextView statusText,
            TextView secondText, TextView titleText, ImageButton imageButton) {
        // Order matters: the parent takes title, second text, details, progress bar and main
        // button, so swapping two TextViews here would compile but bind the wrong views.
        super(titleText, secondText, details, progressBar, mainButton);
        this.root = root;
        this.adView = adView;
        this.spacerView = spacerView;
        this.history = history;
        this.statusText = statusText;
        this.imageButton = imageButton;
    }
}
