package app.session;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import snackbar.Callback;
import snackbar.SnackbarMessageHandler;
import snackbar.SnackbarRecord;

/**
 * Stands in for Material's SnackbarManager (package-private there) as the copied snackbar/ classes use
 * it: one bar is current, one waits as next, and a timeout message (what 0) cancels the current one.
 */
public final class SnackbarQueue {
    private static SnackbarQueue instance;
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), new SnackbarMessageHandler(this));
    public SnackbarRecord current;
    public SnackbarRecord next;

    public static SnackbarQueue getInstance() {
        if (instance == null) {
            instance = new SnackbarQueue();
        }
        return instance;
    }

    public boolean isCurrent(Callback callback) {
        return current != null && callback != null && current.targetRef.get() == callback;
    }

    /** Schedules the record's timeout; -2 (indefinite) has none, 0 is long and -1 short. */
    public void show(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        int delay = record.duration > 0 ? record.duration : record.duration == 0 ? 2750 : 1500;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), delay);
    }

    public boolean cancel(SnackbarRecord record, int event) {
        Callback callback = (Callback) record.targetRef.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNext() {
        if (next != null) {
            current = next;
            next = null;
            Callback callback = (Callback) current.targetRef.get();
            if (callback != null) {
                callback.show();
                // The timeout starts right away here; SnackbarManager schedules it only once the
                // bar reports it has appeared (onShown).
                show(current);
            } else {
                current = null;
            }
        }
    }
}
