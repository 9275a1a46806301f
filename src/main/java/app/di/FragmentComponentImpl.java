package app.di;

import generated.ComponentMarker;

import scopes.ViewModelScope;

public final class FragmentComponentImpl implements ViewModelScope,
    ComponentMarker {
  public final SwitchingProvider firstProvider;

  public final SwitchingProvider secondProvider;

  public final SwitchingProvider thirdProvider;

  public final SwitchingProvider fourthProvider;

  public FragmentComponentImpl(SingletonComponentImpl singletonImpl,
      ActivityRetainedComponentImpl activityRetainedImpl) {
    // Id 1 selects view models, with indices 0 to 3 giving LoginViewModel, LocatorViewModel,
    // OffersViewModel and ShareViewModel. They are not wrapped, so each get() builds a new one.
    firstProvider = new SwitchingProvider(singletonImpl, activityRetainedImpl, 0, 1);
    secondProvider = new SwitchingProvider(singletonImpl, activityRetainedImpl, 1, 1);
    thirdProvider = new SwitchingProvider(singletonImpl, activityRetainedImpl, 2, 1);
    fourthProvider = new SwitchingProvider(singletonImpl, activityRetainedImpl, 3, 1);
  }
}
