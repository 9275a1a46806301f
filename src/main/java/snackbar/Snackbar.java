/*
 * Snackbar variant tied to a shared SnackbarQueue. make walks up from a view to find a host
 * container, inflates one of two content layouts chosen from theme attributes, and sets the
 * message and duration. setAction records whether an action button is shown. enqueue uses that
 * flag and the accessibility settings to compute the effective timeout, then registers this bar's
 * callback as the current or next record, holding the queue's lock.
 */
package snackbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import app.map.DialogClickListener;
import app.session.SnackbarQueue;
import handy.man.ui.workersMap.MapsActivity;

public final class Snackbar extends BaseTransientBottomBar {
    /**
     * Two theme attributes that make reads; which layout it inflates depends on whether both
     * resolve to resources.
     */
    public static final int[] ATTRS;
    /**
     * Taken from the parent's context; enqueue uses it to adjust timeouts.
     */
    public final AccessibilityManager accessibilityManager;
    /**
     * Set by setAction; a visible action changes the timeout that enqueue computes.
     */
    public boolean hasAction;

    static {
        ATTRS = new int[]{2130969577, 2130969579};
    }

    public Snackbar(Context context, ViewGroup viewGroup, SnackbarContentLayout v, SnackbarContentLayout snackbarContentLayout) {
        super(context, viewGroup, v, snackbarContentLayout);
        accessibilityManager = (AccessibilityManager) viewGroup.getContext().getSystemService("accessibility");
    }

    public static Snackbar make(MapsActivity activity, View view, CharSequence text, int duration) {
        ViewGroup viewGroup = null;
        Context context = activity;
        View candidate = view;
        // The loop walks from view toward the root. A CoordinatorLayout or the content FrameLayout
        // stops the search, while any other FrameLayout is kept as a fallback and the walk goes
        // on. So with no content frame, viewGroup ends as the outermost plain FrameLayout met.
        while(true) {
            if (candidate instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup)candidate;
                break;
            } else if(candidate instanceof FrameLayout) {
                if (candidate.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup)candidate;
                    break;
                } else {
                    viewGroup = (ViewGroup)candidate;
                }
            }
            if (candidate != null) {
                ViewParent parent = candidate.getParent();
                if (parent instanceof View) {
                    candidate = (View)parent;
                } else {
                    candidate = null;
                }
            }
            if (candidate == null) {
                break;
            }
        }
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        } else {
            // context starts as the activity, so this only applies when activity is null.
            if (context == null) {
                context = viewGroup.getContext();
            }

            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray xml = context.obtainStyledAttributes(ATTRS);
            int id = xml.getResourceId(0, -1);
            int id1 = xml.getResourceId(1, -1);
            xml.recycle();
            // -1 is the default for an unresolved attribute, so if either attribute is missing,
            // the second layout is used.
            int layoutId = (id != -1 && id1 != -1) ? 2131558533 : 2131558439;
            SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(layoutId, viewGroup, false);

            Snackbar snackbar = new Snackbar(context, viewGroup, layout, layout);
            // The message is written into child 0 of the bar's view, which must be a
            // SnackbarContentLayout for the cast to succeed.
            SnackbarContentLayout contentLayout = (SnackbarContentLayout)snackbar.view.getChildAt(0);
            TextView textView = contentLayout.getMessageView();
            textView.setText(text);
            snackbar.duration = duration;
            return snackbar;
        }
    }

    public final void enqueue() {

        SnackbarQueue queue = SnackbarQueue.getInstance();
        // A duration of -2 passes through unchanged; any other duration may be adjusted below.
        int duration = -2;
        if (this.duration != -2) {
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 29 the system recommends a timeout for the given content flags; the
            // controls flag is added only when an action is visible.
            if (sdkInt >= 29) {
                int recommended;
                if(hasAction) {
                    recommended = AccessibilityManager.FLAG_CONTENT_CONTROLS;
                } else {
                    recommended = 0;
                }
                duration = accessibilityManager.getRecommendedTimeoutMillis(this.duration, recommended
                        |AccessibilityManager.FLAG_CONTENT_ICONS|AccessibilityManager.FLAG_CONTENT_TEXT);
            } else if(hasAction && accessibilityManager.isTouchExplorationEnabled()) {
                duration = -2;
            } else {
                duration = this.duration;
            }
        }
        Callback callback = this.callback;
        Object lock = queue.lock;
        synchronized (lock) {
            // If this bar is already showing, only its duration changes: pending handler messages
            // for the record are dropped and show runs again with the new value.
            if (queue.isCurrent(callback)) {
                SnackbarRecord current = (SnackbarRecord) queue.current;
                current.duration = duration;
                ((Handler) queue.handler).removeCallbacksAndMessages(current);
                queue.show((SnackbarRecord) queue.current);
            } else {
                SnackbarRecord next = (SnackbarRecord) queue.next;
                // An existing next record for the same callback is updated instead of replaced.
                if (next != null && callback != null && next.targetRef.get() == callback) {
                    ((SnackbarRecord) queue.next).duration = duration;
                } else {
                    queue.next = new SnackbarRecord(duration, callback);
                }
                SnackbarRecord current = (SnackbarRecord) queue.current;
                // If a bar is showing and cancel with reason 4 returns true, showNext is not
                // called here; otherwise current is cleared and the next record is shown right
                // away.
                if (current == null || !queue.cancel(current, 4)) {
                    queue.current = null;
                    queue.showNext();
                }
            }
        }
    }

    public final void setAction(CharSequence action, View.OnClickListener listener) {
        Button actionView = ((SnackbarContentLayout) this.view.getChildAt(0)).getActionView();
        // Null or empty text hides the button, clears its listener and resets hasAction, so
        // enqueue treats the bar as having no action.
        if (!TextUtils.isEmpty(action)) {
            this.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(action);
            // The caller's listener is wrapped in a DialogClickListener together with this bar.
            actionView.setOnClickListener(new DialogClickListener(1, this, listener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            this.hasAction = false;
        }
    }
}
