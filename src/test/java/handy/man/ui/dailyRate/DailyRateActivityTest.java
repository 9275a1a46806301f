/*
 * Tests the daily-rate screen as opened from the sign-in page. Each test gets a new server with
 * one registered worker, ProfileCache pointing at that worker with no rate, and a MainActivity
 * whose first page, "f0", is the sign-in fragment. openFromRow taps the row, takes the intent
 * MainActivity started and builds DailyRateActivity from it. It keeps that screen's controller in
 * a field, so the test can end the latest screen itself. iconRes, serverRate and waitFor observe
 * results that arrive on background threads. The test runs three openings in a row, so each one
 * shows what the previous Start saved.
 */
package handy.man.ui.dailyRate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import app.login.SignInFragment;
import app.state.ProfileCache;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import handy.man.AppTests;
import handy.man.MainActivity;
import handy.man.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.HandymanServer;

/** From the sign-in page's daily-rate row, Start keeps and sends the rate and the cards; reopening shows them. */
@RunWith(RobolectricTestRunner.class)
public class DailyRateActivityTest {
    private HandymanServer server;
    private HandymanServer.Worker worker;
    private MainActivity main;
    private SignInFragment signIn;
    private ActivityController<DailyRateActivity> controller;

    @Before
    public void openSignInPage() throws Exception {
        // A server per test, so the worker's stored rate starts empty every time.
        server = AppTests.startServer();
        // The signed-in worker, as the sign-in page keeps it once the server registered it.
        worker = server.addWorker("+48500100200");
        ProfileCache.id = worker.id;
        // With no rate kept, the sign-in row starts with its secondary icon, which the test waits
        // for first.
        ProfileCache.dailyRate = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // "f0" is the pager's tag for the first page.
        signIn = (SignInFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void startKeepsAndSendsTheRateAtEachEndOfTheBar() {
        // Waiting for the secondary icon confirms the sign-in page has finished loading before the
        // row is tapped.
        waitFor(() -> iconRes() == signIn.secondaryIconRes);
        DailyRateActivity screen = openFromRow();
        SeekBar bar = screen.findViewById(R.id.rateSeekBar);
        assertEquals("500", rateText(screen));
        // Before anything is saved the screen shows 500 at progress 45. The same screen maps the
        // bar's maximum to 1000 and 0 to 50.
        assertEquals(45, bar.getProgress());
        // setProgress calls the bar's change listener, which rewrites the rate text at once, so no
        // idle is needed.
        bar.setProgress(bar.getMax());
        assertEquals("1000", rateText(screen));
        // Card clicks toggle: card1 and card3 end up checked while card2 stays unchecked. The
        // later opening depends on this when a second click on card1 unchecks it.
        screen.findViewById(R.id.card1).performClick();
        screen.findViewById(R.id.card3).performClick();
        assertTrue(screen.binding.cards.card1.isChecked());
        assertFalse(screen.binding.cards.card2.isChecked());

        // setup() already loaded an interstitial, so the later assertNotSame has a real object to
        // compare against.
        InterstitialAd loaded = screen.advertise.interstitialAd;
        assertNotNull(loaded);
        screen.findViewById(R.id.startButton).performClick();
        assertTrue(screen.isFinishing());
        // The screen goes away at once: the save and the request still complete.
        controller.pause().stop().destroy();
        // The loaded interstitial was shown (and the next one loaded).
        assertNotSame(loaded, screen.advertise.interstitialAd);
        // The rate reaches the server on another thread, so this polls rather than asserting once.
        waitFor(() -> Integer.valueOf(1000).equals(serverRate()));
        // The row switching to its primary icon shows the sign-in page saw the kept rate.
        waitFor(() -> iconRes() == signIn.primaryIconRes);

        DailyRateActivity reopened = openFromRow();
        SeekBar reopenedBar = reopened.findViewById(R.id.rateSeekBar);
        assertEquals("1000", rateText(reopened));
        assertEquals(reopenedBar.getMax(), reopenedBar.getProgress());
        // The rate is shown at once, but the cards load asynchronously, hence the wait before
        // checking them.
        waitFor(() -> reopened.binding.cards.card1.isChecked());
        assertTrue(reopened.binding.cards.card3.isChecked());
        assertFalse(reopened.binding.cards.card2.isChecked());
        assertFalse(reopened.binding.cards.card4.isChecked());

        reopenedBar.setProgress(0);
        assertEquals("50", rateText(reopened));
        // A second click unchecks card1, so only card3 should be kept after this Start.
        reopened.findViewById(R.id.card1).performClick();
        reopened.findViewById(R.id.startButton).performClick();
        // The rate at 0 progress is sent as 50, not 0.
        waitFor(() -> Integer.valueOf(50).equals(serverRate()));

        DailyRateActivity last = openFromRow();
        assertEquals("50", rateText(last));
        assertEquals(0, ((SeekBar) last.findViewById(R.id.rateSeekBar)).getProgress());
        waitFor(() -> last.binding.cards.card3.isChecked());
        assertFalse(last.binding.cards.card1.isChecked());
    }

    /** Taps the sign-in page's daily-rate row and starts the screen it asked for. */
    private DailyRateActivity openFromRow() {
        signIn.binding.buttonDailyRate.performClick();
        // getNextStartedActivity removes the intent from the queue, so each tap is matched by
        // exactly one call here.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DailyRateActivity.class.getName(), intent.getComponent().getClassName());
        // Replaces the controller of the previous opening, so later lifecycle calls in the test
        // always act on the newest screen.
        controller = Robolectric.buildActivity(DailyRateActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    /** The drawable the sign-in page's daily-rate row shows. */
    private int iconRes() {
        android.graphics.drawable.Drawable icon = signIn.binding.checkDailyRateIcon.getDrawable();
        // getCreatedFromResId reports the drawable's resource id. A missing drawable maps to 0,
        // which equals neither icon's resource id.
        return icon == null ? 0 : shadowOf(icon).getCreatedFromResId();
    }

    private static String rateText(DailyRateActivity screen) {
        return ((TextView) screen.findViewById(R.id.rateText)).getText().toString();
    }

    private Integer serverRate() {
        // Reads the worker under the server object's monitor, so a write made while holding that
        // monitor on a server thread is seen here.
        synchronized (server) {
            return worker.dailyRate;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the save and the request run on background threads). */
    private static void waitFor(BooleanSupplier condition) {
        // A ten-second wall-clock deadline, checked before each round of idling and a 20 ms sleep.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
