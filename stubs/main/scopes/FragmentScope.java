package scopes;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** The app's fragment component type (Hilt's generated FragmentC) with its view-model entry point. */
public interface FragmentScope extends FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint {
}
