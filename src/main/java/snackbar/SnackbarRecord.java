/*
 * Queue entry that pairs a duration and a paused flag with a weakly held Callback, so a queued
 * record does not keep the callback reachable.
 */
package snackbar;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {
    public final WeakReference targetRef;
    public int duration;
    public boolean paused;

    public SnackbarRecord(int i, Callback callback) {
        this.targetRef = new WeakReference<Callback>(callback);
        this.duration = i;
    }
}
