package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stands in for ViewPager2's FragmentStateAdapter as app.session.SessionHandler (kind 11) uses it:
 * j = addViewToContainer (package-private there), which moves the fragment's view into the page's
 * container.
 */
public abstract class a_2 extends FragmentStateAdapter {
    public a_2(androidx.fragment.app.FragmentActivity activity) {
        super(activity);
    }

    /**
     * Skips ViewPager2's throw when the container already holds more than one child.
     */
    public static void j(View view, FrameLayout container) {
        if (view.getParent() == container) {
            return;
        }
        container.removeAllViews();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }
}
