/*
 * Each builder carries the parent components it was made with and passes them unchanged into the
 * component it builds. The chain therefore runs from the singleton through the retained and
 * activity components to the fragment component, and each level can reach the ones above it. The
 * setter each builder must accept for its Android object (saved-state holder, activity or
 * fragment) is ignored and returns the builder for chaining. As a result, build() gives the same
 * kind of component whichever object was passed.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The builders Hilt's component managers call to make the app's components: retained
 * (ActivityRetainedComponentImpl), activity (ViewModelFactoryProvider) and fragment
 * (ActivityComponentImpl).
 */
public final class ComponentBuilders {
  private ComponentBuilders() {
  }

  public static final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonImpl;

    public ActivityRetainedBuilder(SingletonComponentImpl singletonImpl) {
      this.singletonImpl = singletonImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      // No retained binding reads the saved state.
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Makes a new instance on every call; nothing is cached in the builder.
      return new ActivityRetainedComponentImpl(singletonImpl);
    }
  }

  public static final class ActivityBuilder implements ActivityComponentBuilder {
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl activityRetainedImpl;

    public ActivityBuilder(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // No activity binding reads the activity itself.
      return this;
    }

    @Override
    public ActivityComponent build() {
      // The activity component gets both the singleton and the retained component, so its bindings
      // can come from either scope.
      return new ViewModelFactoryProvider(singletonImpl, activityRetainedImpl);
    }
  }

  public static final class FragmentBuilder implements FragmentComponentBuilder {
    public final SingletonComponentImpl singletonImpl;
    public final ViewModelFactoryProvider activityImpl;

    public FragmentBuilder(SingletonComponentImpl singletonImpl, ViewModelFactoryProvider activityImpl) {
      this.singletonImpl = singletonImpl;
      this.activityImpl = activityImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      // No fragment binding reads the fragment itself.
      return this;
    }

    @Override
    public FragmentComponent build() {
      // The component is made from the singleton and the activity component. The retained
      // component is not passed in directly.
      return new ActivityComponentImpl(singletonImpl, activityImpl);
    }
  }
}
