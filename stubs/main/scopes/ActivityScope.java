package scopes;

import dagger.hilt.android.components.ActivityComponent;

/** The app's activity component type (Hilt's generated ActivityC) with its view-model entry point. */
public interface ActivityScope extends ActivityComponent, I3.a_2 {
}
