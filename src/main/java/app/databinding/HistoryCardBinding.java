/*
 * Holds one card's views as ready references; the constructor stores what it is given, so a null
 * argument stays null for every reader.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.maps.MapView;

/** The card of the offers page under its status text, with a small map. */
public final class HistoryCardBinding {
    public final TextView description;
    public final TextView dialogButton;
    public final CardView card;
    public final ImageView image;
    /**
     * A MapView needs its owner to forward lifecycle calls to it, and this holder only keeps the
     * reference.
     */
    public final MapView mapView;

    public HistoryCardBinding(TextView description, TextView dialogButton, CardView card, ImageView image,
            MapView mapView) {
        this.description = description;
        this.dialogButton = dialogButton;
        this.card = card;
        this.image = image;
        this.mapView = mapView;
    }
}
