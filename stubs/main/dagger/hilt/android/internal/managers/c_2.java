package dagger.hilt.android.internal.managers;

/** Stands in for Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint. */
public interface c_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}
