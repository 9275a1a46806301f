package snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.session.SnackbarQueue;

import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Stands in for Material's BaseTransientBottomBar as the copied Snackbar uses it: {@code view} is the
 * bar's root (holding the content as child 0), {@code duration}, and {@code callback}, the bar's
 * SnackbarManager.Callback; {@code a(int)} is dispatchDismiss.
 */
public abstract class BaseTransientBottomBar implements c3.l_2 {
    public final ViewGroup parent;
    public final ViewGroup view;
    public int duration;
    public final Callback callback = new Callback() {
        @Override
        public void show() {
            if (view.getParent() == null) {
                parent.addView(view);
            }
        }

        // Removes the bar at once; Material animates it out first and then tells its callbacks it
        // was dismissed.
        @Override
        public void dismiss(int event) {
            parent.removeView(view);
        }
    };

    public BaseTransientBottomBar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.view = new FrameLayout(context);
        this.view.addView(content);
    }

    @Override
    public void a(int event) {
        SnackbarQueue queue = SnackbarQueue.getInstance();
        synchronized (queue.lock) {
            if (queue.isCurrent(callback)) {
                queue.cancel(queue.current, event);
            } else if (queue.next != null && queue.next.targetRef.get() == callback) {
                queue.cancel(queue.next, event);
            }
        }
    }
}
