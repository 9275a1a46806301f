package androidx.fragment.app;

import android.widget.FrameLayout;

/**
 * Stands in for FragmentLifecycleCallbacksDispatcher.FragmentLifecycleCallbacksHolder as
 * app.session.SessionHandler (kind 11) reads it: a = the callbacks, b = recursive. The callbacks are
 * those ViewPager2's FragmentStateAdapter registers to attach a fragment's view once it exists.
 */
public final class K_2 {
    public final Callback a;
    public final boolean b;

    public K_2(Callback a, boolean b) {
        this.a = a;
        this.b = b;
    }

    public static class Callback extends FragmentManager.FragmentLifecycleCallbacks {
        public Fragment fragment;
        public Object adapter;
        public FrameLayout container;
    }
}
