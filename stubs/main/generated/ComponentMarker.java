package generated;

import dagger.hilt.internal.GeneratedComponent;

/** Stands in for Hilt's GeneratedComponent marker. */
public interface ComponentMarker extends GeneratedComponent {
}
