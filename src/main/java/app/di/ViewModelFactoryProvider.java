package app.di;

import account.AccountActivityInjector;

import collect.FixedMap;

import details.DetailsActivityInjector;

import generated.ComponentMarker;

import inject.ClassKeyMap;

import locator.LocatorActivityInjector;

import scopes.ActivityScope;

import support.ComponentBuilder;
import support.ViewModelFactories;

public final class ViewModelFactoryProvider implements
    ActivityScope, dagger.hilt.android.internal.managers.g_2, ComponentMarker, MainActivityInjector,
    AccountActivityInjector, DetailsActivityInjector, LocatorActivityInjector {
  public final SingletonComponentImpl singletonImpl;
  public final ActivityRetainedComponentImpl activityRetainedImpl;

  public ViewModelFactoryProvider(SingletonComponentImpl singletonImpl,
      ActivityRetainedComponentImpl activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  /**
   * Builds new map, builder and factories on every call; nothing is cached here.
   */
  public final ViewModelFactories buildViewModelFactories() {
    // View model keys, each mapped to true.
    final FixedMap keys = FixedMap.create(4, new Object[]{"W3.D", (Boolean) true, "d4.c", (Boolean) true, "b4.D", (Boolean) true, "c4.f", (Boolean) true}, null);
    final ClassKeyMap keyMap = new ClassKeyMap(keys);
    final ComponentBuilder builder = new ComponentBuilder(5, singletonImpl, activityRetainedImpl);
    // The 4 here matches the four keys in the map above.
    return new ViewModelFactories(4, keyMap, builder);
  }

  public final ViewModelFactoryProvider self = this;
}
