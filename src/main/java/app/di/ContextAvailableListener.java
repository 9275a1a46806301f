/*
 * Runs an activity's dependency injection once its context is available, choosing the work by the
 * id fixed at construction. Ids 0 to 3 each cast the activity to one concrete activity type; any
 * other id sets up the AppCompat delegate instead.
 */
package app.di;

import handy.man.ui.dailyRate.DailyRateActivity;

import android.content.Context;

import appcompat.BaseCompatActivity;
import appcompat.CompatDelegate;

import contextaware.ContextListener;

import handy.man.ui.agreement.AgreementActivity;

import handy.man.MainActivity;
import handy.man.ui.workersMap.MapsActivity;

public final class ContextAvailableListener implements ContextListener {
  public final BaseCompatActivity activity;

  public final int id;

  public ContextAvailableListener(BaseCompatActivity activity, int id) {
    this.id = id;
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context ignored) {
    // Each case casts to its own activity class, so pairing an id with the wrong activity throws
    // ClassCastException; for example, id 2 requires an AgreementActivity.
    switch (id) {
      case 0:
        final MainActivity mainActivity = (MainActivity) this.activity;
        // The injected flag makes a second callback a no-op; the cast below throws if the
        // generated component does not implement MainActivityInjector.
        if (!mainActivity.injected) {
          mainActivity.injected = true;
          ((MainActivityInjector) mainActivity.generatedComponent()).getClass();
        }
        break;
      case 1:
        ((DailyRateActivity) this.activity).injectDependencies();
        break;
      case 2:
        ((AgreementActivity) this.activity).injectDependencies();
        break;
      case 3:
        ((MapsActivity) this.activity).injectDependencies();
        break;
      default:
        // Installs the delegate's view factory and consumes the "androidx:appcompat" saved state
        // before create, so the restored state is taken under that key before the delegate starts.
        final BaseCompatActivity host = this.activity;
        final CompatDelegate delegate = new CompatDelegate(host.getDelegate());
        delegate.installFactory();
        host.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        delegate.create();
        break;
    }
  }
}
