/*
 * Application-wide component that holds the modules and eight providers for app-wide objects, each
 * a SingletonProvider wrapped by SingleInstance.of. SingletonProvider reads the modules and the
 * other providers through this object, so the network chain runs API service, then retrofit
 * factory, then HTTP client and JSON converter. It also starts the activity-retained component
 * builder and builds the worker factory for OfferNotification.
 */
package app.di;

import appscope.ApplicationScope;

import com.google.android.gms.common.internal.D_2;

import generated.ComponentMarker;

import inject.InstanceSource;
import inject.SingleInstance;

import modules.ContextModule;

import preferences.PreferencesModule;

import shared.NetworkModule;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

import handy.man.retrofit.RetrofitApiService;
import handy.man.workManager.OfferNotification;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public final class SingletonComponentImpl implements ApplicationScope, dagger.hilt.android.internal.managers.c_2,
    ComponentMarker, MyApplicationInjector {

  /**
   * Supplies the applicationContext that SingletonProvider and SwitchingProvider read.
   */
  public final ContextModule hiltModule;

  public final SingletonComponentImpl self = this;

  public final InstanceSource helperProvider;

  public final InstanceSource mapsProvider;

  public final InstanceSource apiServiceProvider;

  public final InstanceSource retrofitProvider;

  public final InstanceSource moshiConverterProvider;

  public final InstanceSource okHttpProvider;

  public final InstanceSource nullableProvider;

  public final InstanceSource cacheProvider;

  public final D_2 appModule;

  /**
   * Supplies the base URL and the JSON mapper used by the retrofit and converter providers.
   */
  public final NetworkModule retrofitModule;

  public final PreferencesModule applicationModule;

  public SingletonComponentImpl(D_2 appModule, ContextModule hiltModule, NetworkModule retrofitModule,
      PreferencesModule applicationModule) {
    this.appModule = appModule;
    this.applicationModule = applicationModule;
    this.hiltModule = hiltModule;
    this.retrofitModule = retrofitModule;
    // The ids map to AppHelper (0), MapperSettings (1), RetrofitApiService (2), the retrofit
    // service factory (3), HttpClient (4), JsonConverterFactory (5), the IO dispatcher (6) and
    // MarkerCache (7).
    helperProvider = SingleInstance.of(new SingletonProvider(this, 0));
    mapsProvider = SingleInstance.of(new SingletonProvider(this, 1));
    okHttpProvider = SingleInstance.of(new SingletonProvider(this, 4));
    moshiConverterProvider = SingleInstance.of(new SingletonProvider(this, 5));
    retrofitProvider = SingleInstance.of(new SingletonProvider(this, 3));
    apiServiceProvider = SingleInstance.of(new SingletonProvider(this, 2));
    nullableProvider = SingleInstance.of(new SingletonProvider(this, 6));
    cacheProvider = SingleInstance.of(new SingletonProvider(this, 7));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call gives a new builder bound to this component, so every retained component shares
    // these singleton providers.
    return new ComponentBuilders.ActivityRetainedBuilder(this);
  }

  /** No module sets Hilt's fragment getContext() flag. */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // No module contributes to this set, so it is always empty.
    return Collections.emptySet();
  }

  /** The worker factory WorkManager builds the app's workers with (Hilt's HiltWorkerFactory). */
  public l0.a_2 hiltWorkerFactory() {
    // The map is keyed by the worker's class name; the lambda calls apiServiceProvider.get() each
    // time an OfferNotification is created, not when this method runs.
    final Map<String, BiFunction<Context, WorkerParameters, ListenableWorker>> workers = new HashMap<>();
    workers.put(OfferNotification.class.getName(), (context, params) ->
        new OfferNotification(context, params, (RetrofitApiService) apiServiceProvider.get()));
    return new l0.a_2(workers);
  }
}
