package dagger.hilt.android.internal.managers;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Stands in for Hilt's ActivityRetainedComponent together with its
 * ActivityComponentManager.ActivityComponentBuilderEntryPoint.
 */
public interface a_2 extends ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
