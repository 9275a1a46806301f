package app.session;

import android.content.Context;

/**
 * Stands in for the analytics client MainActivity creates and drops (no analytics service here):
 * it only keeps the context it was made with.
 */
public final class n_2 {
    public final Context context;

    public n_2(Context context) {
        this.context = context;
    }
}
