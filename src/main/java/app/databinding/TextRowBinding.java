/*
 * Wraps the price row's single text view so it passes as one object.
 */
package app.databinding;

import android.widget.TextView;

/** The offer panel's price row. */
public final class TextRowBinding {
    public final TextView text;

    public TextRowBinding(TextView text) {
        this.text = text;
    }
}
