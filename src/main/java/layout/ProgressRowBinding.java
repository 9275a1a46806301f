/*
 * Keeps the offer panel's time row, a progress bar and its text label, which the constructor sets
 * once.
 */
package layout;

import android.widget.ProgressBar;
import android.widget.TextView;

/** The offer panel's time row: the working time and, once started, the time elapsed. */
public final class ProgressRowBinding {
    public final ProgressBar progressBar;
    public final TextView label;

    public ProgressRowBinding(ProgressBar progressBar, TextView label) {
        this.progressBar = progressBar;
        this.label = label;
    }
}
