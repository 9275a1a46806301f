package A2;

import android.content.Context;

import h3.e_2;

/**
 * Stand-in for Play in-app updates' manager supplier for a context: {@code zza_5()} hands out the
 * one AppUpdateManager for that context.
 */
public final class y1_2 {
    public final Context context;
    private e_2 manager;

    /** The flag the caller passes (false) changes nothing in the stand-in. */
    public y1_2(Context context, boolean flag) {
        this.context = context;
    }

    public synchronized Object zza_5() {
        if (manager == null) {
            manager = new e_2(context);
        }
        return manager;
    }
}
