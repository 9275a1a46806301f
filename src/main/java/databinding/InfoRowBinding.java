/*
 * Wraps the one text view of an offer-panel row; the class is open to subclassing.
 */
package databinding;

import android.widget.TextView;

/** A row of the offer panel whose value is a text (contact, description). */
public class InfoRowBinding {
    public final TextView text;

    public InfoRowBinding(TextView text) {
        this.text = text;
    }
}
