/*
 * Keeps one component manager per activity object, so the component is built only on the first
 * call for that activity. Every entry point goes through component(). Each inject casts the
 * component to that screen's injector interface and hands it the activity. viewModelFactory takes
 * the graph's factories from the component and falls back to a saved-state factory for other view
 * models.
 */
package app.di;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import account.AccountActivityInjector;

import app.session.c_2;

import details.DetailsActivityInjector;

import handy.man.ui.agreement.AgreementActivity;
import handy.man.ui.dailyRate.DailyRateActivity;
import handy.man.ui.workersMap.MapsActivity;

import locator.LocatorActivityInjector;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Hilt's generated activity bases for the screens that have no component manager of their own
 * (daily rate, agreement, workers map): each activity's component, its injection and its
 * view-model factory. Each activity calls inject from its ContextAvailableListener.
 */
public final class ActivityInjection {
  /**
   * Keys are held weakly and compared with Activity's equals, which is identity, so a recreated
   * activity gets a new manager.
   */
  private static final Map<Activity, dagger.hilt.android.internal.managers.b_2> managers = new WeakHashMap<>();

  private ActivityInjection() {
  }

  /** The activity's component (ViewModelFactoryProvider), one per activity object. */
  public static ViewModelFactoryProvider component(ComponentActivity activity) {
    dagger.hilt.android.internal.managers.b_2 manager;
    // The lookup and the insert happen under one lock, so two threads asking for the same activity
    // get the same manager.
    synchronized (managers) {
      manager = managers.get(activity);
      if (manager == null) {
        manager = new dagger.hilt.android.internal.managers.b_2(activity);
        managers.put(activity, manager);
      }
    }
    return (ViewModelFactoryProvider) manager.c();
  }

  public static void inject(DailyRateActivity activity) {
    ((AccountActivityInjector) component(activity)).injectDailyRateActivity(activity);
  }

  public static void inject(AgreementActivity activity) {
    // The flag is set before the injection runs.
    activity.injected = true;
    ((DetailsActivityInjector) component(activity)).injectAgreementActivity(activity);
  }

  public static void inject(MapsActivity activity) {
    ((LocatorActivityInjector) component(activity)).injectMapsActivity(activity);
  }

  /** Hilt's view-model factory for the activity: the graph's view models, others by default. */
  public static ViewModelProvider.Factory viewModelFactory(ComponentActivity activity) {
    final c_2 factories = component(activity).a();
    final ViewModelProvider.Factory defaultFactory = new SavedStateViewModelFactory(
        activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
    return new I3.f_2(factories.b, defaultFactory, factories.c);
  }
}
