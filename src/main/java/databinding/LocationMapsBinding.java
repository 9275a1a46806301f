/*
 * Inflates the location-map layout and keeps its root; only inflate builds one.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentContainerView;

import handy.man.R;

/** View binding of {@code activity_location_maps}: the offer's location map. */
public final class LocationMapsBinding {
    private final FragmentContainerView rootView;

    private LocationMapsBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    public FragmentContainerView getRoot() {
        return rootView;
    }

    public static LocationMapsBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from one. A root that is not a
        // FragmentContainerView makes the cast throw.
        return new LocationMapsBinding((FragmentContainerView) inflater.inflate(R.layout.activity_location_maps, null, false));
    }
}
