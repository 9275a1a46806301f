/*
 * Fits the offer panel's views to the shared OfferLayoutBinding type and adds no state of its own.
 */
package app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;

import databinding.InfoRowBinding;
import databinding.OfferLayoutBinding;

import layout.HeaderBinding;
import layout.ProgressRowBinding;

/** The offer panel as MapFragment builds it, in the order of its views. */
public final class MapDetailsBinding extends OfferLayoutBinding {
    public MapDetailsBinding(Button locationButton, Button actionButton, TextRowBinding priceRow, HeaderBinding header,
            InfoRowBinding contactRow, InfoRowBinding descriptionRow, ProgressRowBinding progressRow,
            LinearLayout linearLayout) {
        // The views arrive in layout order but go to the parent in its own parameter order:
        // header, progress row, price row, location button, contact row, action button,
        // description row, layout.
        super(header, progressRow, priceRow, locationButton, contactRow, actionButton, descriptionRow, linearLayout);
    }
}
