/*
 * Keeps the daily-rate screen's four option cards as final fields that the constructor sets once,
 * together with each card's icon and label and a divider.
 */
package cardbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the four option cards (daily_rate_cards, included in the daily-rate layout).
 */
public final class CardsBinding {
    public final MaterialCardView card1;
    public final MaterialCardView card2;
    public final MaterialCardView card3;
    public final MaterialCardView card4;
    public final View divider;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;

    /**
     * The compiler cannot tell views of one type apart, so swapping two ImageView or TextView
     * arguments builds without error and puts them on the wrong card. Pass the cards, then the
     * divider, then the icons, then the labels, each numbered one to four.
     */
    public CardsBinding(MaterialCardView card1, MaterialCardView card2, MaterialCardView card3,
            MaterialCardView card4, View divider, ImageView icon1, ImageView icon2, ImageView icon3,
            ImageView icon4, TextView label1, TextView label2, TextView label3, TextView label4) {
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.divider = divider;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
    }
}
