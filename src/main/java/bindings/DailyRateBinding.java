/*
 * Holds the daily-rate screen's views as final fields that the constructor sets once, for the
 * screen and its listeners to read. Nothing here inflates views or looks them up.
 */
package bindings;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import cardbinding.CardsBinding;

/**
 * View binding of the daily-rate layout (activity_daily_rate): the views DailyRateActivity and its
 * listeners use.
 */
public final class DailyRateBinding {
    public final ScrollView root;
    public final Button startButton;
    public final CardsBinding cards;
    public final SeekBar seekBar;
    public final TextView rateText;

    /**
     * Parameters come in field order, and every caller must keep that order.
     */
    public DailyRateBinding(ScrollView root, Button startButton, CardsBinding cards, SeekBar seekBar,
            TextView rateText) {
        this.root = root;
        this.startButton = startButton;
        this.cards = cards;
        this.seekBar = seekBar;
        this.rateText = rateText;
    }
}
