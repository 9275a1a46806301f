/*
 * Activity-level component that keeps the singleton component and a ViewModelFactoryProvider. It
 * answers Hilt's request for the internal view model factory factory by asking that provider to
 * build its factories.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import generated.ComponentMarker;

import login.LoginFragmentInjector;

import map.OffersFragmentInjector;

import referral.ShareFragmentInjector;

import scopes.FragmentScope;

public final class ActivityComponentImpl implements FragmentScope, ComponentMarker,
    LoginFragmentInjector, OffersFragmentInjector, ShareFragmentInjector {
  public final SingletonComponentImpl singletonImpl;

  public final ViewModelFactoryProvider activityRetainedImpl;

  public ActivityComponentImpl(SingletonComponentImpl singletonImpl,
      ViewModelFactoryProvider activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // buildViewModelFactories constructs a new ViewModelFactories on every call, so nothing is
    // cached between calls here.
    return activityRetainedImpl.buildViewModelFactories().internalFactoryFactory();
  }
}
