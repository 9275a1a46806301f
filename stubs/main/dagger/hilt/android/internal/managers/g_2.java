package dagger.hilt.android.internal.managers;

/** Stands in for Hilt's FragmentComponentManager.FragmentComponentBuilderEntryPoint. */
public interface g_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
