/*
 * Activity-retained component that owns two providers built from SwitchingProvider's retained
 * branch: one for the retained lifecycle and one for the OfferRepository. It hands itself to the
 * activity builder, so activity-level code reaches the same repository provider.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import generated.ComponentMarker;

import inject.InstanceSource;
import inject.SingleInstance;

public final class ActivityRetainedComponentImpl implements dagger.hilt.android.internal.managers.a_2,
    dagger.hilt.android.internal.managers.e_2, ComponentMarker {
  public final SingletonComponentImpl singletonImpl;

  public final ActivityRetainedComponentImpl activityRetainedImpl = this;

  public final InstanceSource firstProvider;

  public final InstanceSource secondProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonImpl) {
    this.singletonImpl = singletonImpl;
    // SwitchingProvider takes index before id, so (0, 0) selects the RetainedLifecycleImpl and (1,
    // 0) the OfferRepository; passing this lets that repository binding read the singleton through
    // this component.
    firstProvider = SingleInstance.of(new SwitchingProvider(singletonImpl, this, 0, 0));
    secondProvider = SingleInstance.of(new SwitchingProvider(singletonImpl, this, 1, 0));
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ComponentBuilders.ActivityBuilder(singletonImpl, this);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The cast holds because index 0 of the id 0 branch always returns a RetainedLifecycleImpl.
    return (ActivityRetainedLifecycle) firstProvider.get();
  }
}
