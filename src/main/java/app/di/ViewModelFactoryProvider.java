/*
 * Activity-scoped component that builds the view model factories, starts the fragment component
 * builder and fills in the fields of three activities from the singleton and retained providers.
 * The view model keys here match the classes FragmentComponentImpl maps to providers.
 */
package app.di;

import account.AccountActivityInjector;

import app.offers.OfferRepository;
import app.profile.MapperSettings;
import app.session.c_2;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import handy.man.ui.agreement.AgreementActivity;
import handy.man.ui.dailyRate.DailyRateActivity;
import handy.man.ui.workersMap.MapsActivity;

import helpers.AppHelper;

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

  public final ViewModelFactories buildViewModelFactories() {
    // View model keys, each mapped to true.
    final FixedMap keys = FixedMap.create(4, new Object[]{"app.login.LoginViewModel", (Boolean) true, "map.MapViewModel", (Boolean) true, "app.map.OffersViewModel", (Boolean) true, "referral.ShareViewModel", (Boolean) true}, null);
    final ClassKeyMap keyMap = new ClassKeyMap(keys);
    final ComponentBuilder builder = new ComponentBuilder(5, singletonImpl, activityRetainedImpl);
    // A new ViewModelFactories is built on every call, for both a() and ActivityComponentImpl.
    return new ViewModelFactories(4, keyMap, builder);
  }

  public final ViewModelFactoryProvider self = this;

  @Override
  public final c_2 a() {
    // Returns a fresh ViewModelFactories, exactly as buildViewModelFactories does.
    return buildViewModelFactories();
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Passes this component so fragment builders reach the same singleton and retained providers.
    return new ComponentBuilders.FragmentBuilder(singletonImpl, this);
  }

  @Override
  public void injectDailyRateActivity(DailyRateActivity activity) {
    // The activity gets the helper and settings singletons plus the retained OfferRepository.
    activity.advertise = (AppHelper) singletonImpl.helperProvider.get();
    activity.settings = (MapperSettings) singletonImpl.mapsProvider.get();
    activity.repository = (OfferRepository) activityRetainedImpl.secondProvider.get();
  }

  @Override
  public void injectAgreementActivity(AgreementActivity activity) {
    activity.settings = (MapperSettings) singletonImpl.mapsProvider.get();
  }

  @Override
  public void injectMapsActivity(MapsActivity activity) {
    // Uses the setter rather than a field, unlike the other two activities.
    activity.setOfferRepository((OfferRepository) activityRetainedImpl.secondProvider.get());
  }
}
