package androidx.fragment.app;

import android.content.Context;

import app.session.SessionHandler;

/**
 * Stands in for FragmentManager as the copied FragmentLifecycleCallbacksDispatcher in
 * app.session.SessionHandler (kind 11) reads it: x = mParent (only its parent manager is read, o() =
 * getParentFragmentManager), v = mHost (v.b = its context), n = mLifecycleCallbacksDispatcher.
 */
public class X_2 {
    public Parent x;
    public Host v;
    public SessionHandler n;

    public interface Parent {
        X_2 o();
    }

    public static class Host {
        public Context b;
    }
}
