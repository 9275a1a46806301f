/*
 * Declares one method that the activity component implements to fill DailyRateActivity's injected
 * fields.
 */
package account;

import handy.man.ui.dailyRate.DailyRateActivity;

/** Injects the daily-rate screen (Hilt's generated injector); the activity component is one. */
public interface AccountActivityInjector {
    void injectDailyRateActivity(DailyRateActivity activity);
}
