/*
 * Keeps the sign-in title bar's one text view, which the constructor sets once.
 */
package databinding;

import android.widget.TextView;

/** View binding of {@code title_bar} (the sign-in page's title): its one text view. */
public final class TitleBarBinding {
    public final TextView titleView2;

    public TitleBarBinding(TextView titleView2) {
        this.titleView2 = titleView2;
    }
}
