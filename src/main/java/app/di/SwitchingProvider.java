/*
 * Builds activity-retained objects and view models for the Hilt components, choosing by two
 * numbers: id picks the branch and index picks the object within it. Id 0 gives the retained
 * lifecycle or the OfferRepository; any other id gives one of four view models, each built from
 * the application and shared singleton or retained providers. Retained components wrap these in
 * SingleInstance.of; FragmentComponentImpl uses them bare.
 */
package app.di;

import android.app.Application;

import kotlinx.coroutines.CoroutineDispatcher;

import handy.man.retrofit.RetrofitApiService;

import inject.InstanceSource;

import map.MapViewModel;

import app.login.LoginViewModel;

import app.map.OffersViewModel;

import markers.MarkerCache;

import app.offers.OfferRepository;

import app.profile.MapperSettings;

import referral.ShareViewModel;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import app.session.SessionHandler;

import util.ContextUtils;

public final class SwitchingProvider implements InstanceSource {
  public final SingletonComponentImpl singletonImpl;
  public final ActivityRetainedComponentImpl activityRetainedImpl;

  public final int id;
  public final int index;

  @Override
  public final Object get() {
    // Only id 0 is the retained branch; every other id, not just 1, falls into the view model
    // branch.
    switch (id) {
      case 0: {
        // Activity retained bindings.
        switch (index) {
          case 0:
            return new RetainedLifecycleImpl();
          case 1: {
            // The API service and settings come through the retained component's singleton
            // reference and the dispatcher through this provider's own;
            // ActivityRetainedComponentImpl passes the same singleton for both.
            final SingletonComponentImpl retainedSingleton = activityRetainedImpl.singletonImpl;
            return new OfferRepository(
                new SessionHandler(
                    (RetrofitApiService) retainedSingleton.apiServiceProvider.get(),
                    (MapperSettings) retainedSingleton.mapsProvider.get()),
                (CoroutineDispatcher) singletonImpl.nullableProvider.get());
          }
          default:
            throw new AssertionError(index);
        }
      }
      default: {
        // View model bindings.
        switch (index) {
          case 0: {
            // Each view model needs the Application from the context module and fails fast when it
            // cannot be resolved.
            final Application application = ContextUtils.getApplication(singletonImpl.hiltModule.applicationContext);
            if (application == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            // The repository comes from the retained component's second provider, the same one
            // OffersViewModel and the activity injections use.
            return new LoginViewModel(application, (OfferRepository) activityRetainedImpl.secondProvider.get());
          }
          case 1: {
            final Application application = ContextUtils.getApplication(singletonImpl.hiltModule.applicationContext);
            if (application == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            // The map view model takes the marker cache and settings straight from singleton
            // providers; it needs no retained object.
            return new MapViewModel(application, (MarkerCache) singletonImpl.cacheProvider.get(), (MapperSettings) singletonImpl.mapsProvider.get());
          }
          case 2: {
            final Application application = ContextUtils.getApplication(singletonImpl.hiltModule.applicationContext);
            if (application == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return new OffersViewModel(application, (OfferRepository) activityRetainedImpl.secondProvider.get(), (RetrofitApiService) singletonImpl.apiServiceProvider.get());
          }
          case 3: {
            final Application application = ContextUtils.getApplication(singletonImpl.hiltModule.applicationContext);
            if (application == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return new ShareViewModel(application, (RetrofitApiService) singletonImpl.apiServiceProvider.get());
          }
          default:
            throw new AssertionError(index);
        }
      }
    }
  }

  /**
   * Parameters come as index before id, the reverse of how get() reads them, so new
   * SwitchingProvider(s, r, 2, 1) yields an OffersViewModel.
   */
  public SwitchingProvider(SingletonComponentImpl singletonImpl,
      ActivityRetainedComponentImpl activityRetainedImpl, int index, int id) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
    this.id = id;
    this.index = index;
  }
}
