/*
 * Finds the app's AppOpenManager among the application's activity lifecycle callbacks, and
 * simulates leaving and re-entering the app by pushing stop and then start into the process
 * lifecycle. Ads are counted as the dialogs shown over a given activity. After each test the
 * process is left stopped and the manager detached, so the next test starts from the background
 * with only its own manager reacting.
 */
package handy.man;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * App-open ads: when the process comes back to the foreground a loaded ad is shown on the current
 * activity, and not again while it is on screen. The process lifecycle is driven directly (the
 * startup provider that feeds ProcessLifecycleOwner does not run under Robolectric).
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    /**
     * ProcessLifecycleOwner's lifecycle is a LifecycleRegistry, cast so the test can push events
     * into it; it is a single object for the whole JVM.
     */
    private final LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();

    private void backToForeground() {
        // Stop comes first because a start on an already started registry changes no state and
        // notifies no observer.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    private static AppOpenManager appOpenManager() {
        Application app = RuntimeEnvironment.getApplication();
        // Reads Application's private list of registered callbacks by reflection; the manager is
        // expected among them.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                return (AppOpenManager) callback;
            }
        }
        throw new AssertionError("no AppOpenManager registered");
    }

    /**
     * The app-open ads shown on the activity (the stand-in shows each as a dialog whose content
     * reads "Ad"). Managers of earlier tests' applications still observe the one process
     * lifecycle, so only this test's activities count.
     */
    private static List<Dialog> adsShownOn(Activity activity) {
        List<Dialog> ads = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Ad dialogs are told apart by a single TextView reading Ad as the first child of
            // their content view.
            View content = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            if (dialog.getOwnerActivity() == activity && content instanceof TextView
                    && "Ad".contentEquals(((TextView) content).getText())) {
                ads.add(dialog);
            }
        }
        return ads;
    }

    @After
    public void leaveProcessInBackground() {
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // Detaching this test's manager keeps it from reacting to the next test's process events.
        process.removeObserver(appOpenManager());
    }

    @Test
    public void adIsShownOnReturnToForegroundAndNotAgainWhileShowing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppOpenManager manager = appOpenManager();
        // Once the activity is resumed, it is the manager's current one.
        assertSame(activity, manager.currentActivity);

        // The first return loads an ad (unless one is held already), the next shows it.
        backToForeground();
        backToForeground();
        assertTrue(manager.isShowingAd);
        assertEquals(1, adsShownOn(activity).size());
        Dialog ad = adsShownOn(activity).get(0);
        assertTrue(ad.isShowing());

        // A return while the ad is still on screen adds no second dialog.
        backToForeground();
        assertEquals(1, adsShownOn(activity).size());

        ad.dismiss();
        // Idling runs the dismiss callback, which clears the showing flag.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isShowingAd);
        // The dismissed ad is dropped and a new one is loaded for the next return.
        assertNotNull(manager.appOpenAd);
        backToForeground();
        assertEquals(2, adsShownOn(activity).size());
    }

    @Test
    public void withNoCurrentActivityTheAdIsKeptForTheNextReturn() {
        // The activity is created and then destroyed, so the manager ends with no current activity
        // to show on.
        MainActivity destroyed = Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy().get();
        AppOpenManager manager = appOpenManager();

        backToForeground();
        backToForeground();
        assertNull(manager.currentActivity);
        assertNotNull(manager.appOpenAd);
        assertFalse(manager.isShowingAd);
        assertTrue(adsShownOn(destroyed).isEmpty());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The held ad is shown on the first return after a new activity resumes, with no second
        // load.
        backToForeground();
        assertTrue(manager.isShowingAd);
        assertEquals(1, adsShownOn(activity).size());
    }
}
