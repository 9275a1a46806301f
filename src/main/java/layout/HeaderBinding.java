/*
 * Keeps the offer panel's header row and its title text, which the constructor sets once.
 */
package layout;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The offer panel's header row: the offer's title. */
public final class HeaderBinding {
    public final ConstraintLayout root;
    public final TextView title;

    public HeaderBinding(ConstraintLayout root, TextView title) {
        this.root = root;
        this.title = title;
    }
}
