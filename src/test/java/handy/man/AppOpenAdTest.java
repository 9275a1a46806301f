package handy.man;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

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

import java.util.List;

/**
 * App-open ads: when the process comes back to the foreground a loaded ad is shown on the current
 * activity, and not again while it is on screen. The process lifecycle is driven directly (the
 * startup provider that feeds ProcessLifecycleOwner does not run under Robolectric).
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private final LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();

    private void backToForeground() {
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    private static AppOpenManager appOpenManager() {
        Application app = RuntimeEnvironment.getApplication();
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                return (AppOpenManager) callback;
            }
        }
        throw new AssertionError("no AppOpenManager registered");
    }

    @After
    public void leaveProcessInBackground() {
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Test
    public void adIsShownOnReturnToForegroundAndNotAgainWhileShowing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppOpenManager manager = appOpenManager();
        assertSame(activity, manager.currentActivity);

        // The first return loads an ad (unless one is held already), the next shows it.
        backToForeground();
        backToForeground();
        assertTrue(manager.isShowingAd);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertSame(activity, ad.getOwnerActivity());

        backToForeground();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isShowingAd);
        // The dismissed ad is dropped and a new one is loaded for the next return.
        assertNotNull(manager.appOpenAd);
        backToForeground();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void withNoCurrentActivityTheAdIsKeptForTheNextReturn() {
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        AppOpenManager manager = appOpenManager();

        backToForeground();
        backToForeground();
        assertNull(manager.currentActivity);
        assertNotNull(manager.appOpenAd);
        assertFalse(manager.isShowingAd);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        backToForeground();
        assertTrue(manager.isShowingAd);
        assertSame(activity, ShadowDialog.getLatestDialog().getOwnerActivity());
    }
}
