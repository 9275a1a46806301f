/*
 * Inflates the workers-map layout and keeps its root; only inflate builds one.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import handy.man.R;

/** View binding of {@code activity_maps}: the workers map, in a layout that can hold a snackbar. */
public final class MapsBinding {
    private final CoordinatorLayout rootView;

    private MapsBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static MapsBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent. A root other than a CoordinatorLayout makes the
        // cast throw a ClassCastException.
        return new MapsBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_maps, null, false));
    }
}
