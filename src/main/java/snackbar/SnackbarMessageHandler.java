/*
 * Handler callback for the snackbar queue; a message whose what is 0 carries a SnackbarRecord
 * whose time is up.
 */
package snackbar;

import android.os.Handler;
import android.os.Message;

import app.session.SnackbarQueue;

public final class SnackbarMessageHandler implements Handler.Callback {
    public final SnackbarQueue queue;

    public SnackbarMessageHandler(SnackbarQueue queue) {
        this.queue = queue;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Returning true marks the message handled; other codes return false and go on to
                // the handler's own handling.
                handleTimeout(msg.obj);
                return true;
            default:
                return false;
        }
    }

    private void handleTimeout(Object obj) {
        SnackbarRecord record = (SnackbarRecord) obj;
        SnackbarQueue queue = this.queue;
        synchronized (queue.lock) {
            // A record that is neither current nor next has already left the queue, so a late
            // timeout does nothing; otherwise it is cancelled with reason 2.
            if (queue.current == record || queue.next == record) {
                queue.cancel(record, 2);
            }
        }
    }
}
