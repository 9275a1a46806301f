package v2;

import android.view.View;

import dagger.hilt.EntryPoints;

/** Stands in for library statics: {@code p} = Hilt's EntryPoints.get, {@code a} = View.setVisibility. */
public final class b_2 {
    private b_2() {
    }

    public static <T> T p(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }

    public static void a(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
