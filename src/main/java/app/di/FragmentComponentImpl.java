/*
 * Supplies the view model map Hilt reads for this scope: four SwitchingProviders in the view model
 * branch, keyed by class name. No assisted view models are bound, so the assisted map is empty.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import collect.FixedMap;

import inject.ClassKeyMap;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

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
    // The last argument 1 selects SwitchingProvider's view model branch; indexes 0 to 3 give
    // Login, Map, Offers and Share view models. These are not wrapped in SingleInstance.of, so
    // each get() constructs a new view model.
    firstProvider = new SwitchingProvider(singletonImpl, activityRetainedImpl, 0, 1);
    secondProvider = new SwitchingProvider(singletonImpl, activityRetainedImpl, 1, 1);
    thirdProvider = new SwitchingProvider(singletonImpl, activityRetainedImpl, 2, 1);
    fourthProvider = new SwitchingProvider(singletonImpl, activityRetainedImpl, 3, 1);
  }

  /** The view models by class: the same four classes as ViewModelFactoryProvider's keys. */
  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // The array alternates key and value; the keys are the same four class names
    // ViewModelFactoryProvider marks true.
    return new ClassKeyMap(FixedMap.create(4, new Object[]{"app.login.LoginViewModel", firstProvider,
        "map.MapViewModel", secondProvider, "app.map.OffersViewModel", thirdProvider,
        "referral.ShareViewModel", fourthProvider}, null));
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // No assisted view models are bound, so this map is always empty.
    return Collections.emptyMap();
  }
}
