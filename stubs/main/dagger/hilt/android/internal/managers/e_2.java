package dagger.hilt.android.internal.managers;

/** Stands in for Hilt's ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint. */
public interface e_2 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
}
