/*
 * Gathers the offer panel's header, time row, price row, contact and description rows, two buttons
 * and layout as final fields that the constructor sets once. The class is not final, so a larger
 * binding can extend it.
 */
package databinding;

import android.widget.Button;
import android.widget.LinearLayout;

import app.databinding.TextRowBinding;

import layout.HeaderBinding;
import layout.ProgressRowBinding;

/**
 * The offer panel of the offers page: location and action buttons and its rows. The page builds
 * it as app.databinding.MapDetailsBinding.
 */
public class OfferLayoutBinding {
    public final HeaderBinding header;
    public final ProgressRowBinding progressRow;
    public final TextRowBinding priceRow;
    public final Button btnLocation;
    public final InfoRowBinding contactRow;
    public final Button btnAction;
    public final InfoRowBinding descriptionRow;
    public final LinearLayout linearLayout;

    /**
     * contactRow and descriptionRow share a type, and so do btnLocation and btnAction. Swapped
     * arguments still compile but bind the wrong views.
     */
    public OfferLayoutBinding(HeaderBinding header, ProgressRowBinding progressRow, TextRowBinding priceRow,
            Button btnLocation, InfoRowBinding contactRow, Button btnAction, InfoRowBinding descriptionRow,
            LinearLayout linearLayout) {
        this.header = header;
        this.progressRow = progressRow;
        this.priceRow = priceRow;
        this.btnLocation = btnLocation;
        this.contactRow = contactRow;
        this.btnAction = btnAction;
        this.descriptionRow = descriptionRow;
        this.linearLayout = linearLayout;
    }
}
