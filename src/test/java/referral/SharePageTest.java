/*
 * Opens MainActivity under Robolectric, switches to the third tab and checks the referral text
 * view of the ShareFragment found there, while a shared HandymanServer answers requests. The tests
 * set the static ProfileCache.id before opening the page, then poll with waitUntil because the
 * expected text may appear only after the page has loaded.
 */
package referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.work.testing.WorkManagerTestInitHelper;

import app.state.ProfileCache;

import handy.man.AppTests;
import handy.man.MainActivity;
import handy.man.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.HandymanServer;

/** The share page on MainActivity's third tab, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SharePageTest {
    private static HandymanServer server;

    /**
     * Kept from openPage so the first test can read the activities it started.
     */
    private MainActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheWorkersReferralTextAndSharesIt() {
        HandymanServer.Worker worker = server.addWorker("+48600200300");
        // Static, so each test sets it before opening the page.
        ProfileCache.id = worker.id;
        TextView text = openPage();
        waitUntil(() -> text.getText().toString().contains(worker.referralLink));

        text.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // This typed getParcelableExtra overload exists only from API 33, so Robolectric must run
        // this test at that level or higher.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(text.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
        // For worker id 3 this looks for "referrals.php?worker_id=3".
        assertTrue(server.requests().contains("referrals.php?worker_id=" + worker.id));
    }

    @Test
    public void withoutWorkerIdShowsTheDefaultTitle() {
        ProfileCache.id = null;
        TextView text = openPage();
        waitUntil(() -> RuntimeEnvironment.getApplication().getString(R.string.share_title).equals(text.getText().toString()));
    }

    private TextView openPage() {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.mainPagerTabLayout);
        tabs.getTabAt(2).select();
        // Runs the main thread's pending work, such as the tab switch's page change, before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentStateAdapter tags each page's fragment "f" plus its item id, which is the
        // position by default, so the third page is "f2".
        ShareFragment page = (ShareFragment) activity.getSupportFragmentManager().findFragmentByTag("f2");
        return page.requireView().findViewById(R.id.referralText);
    }

    private static void waitUntil(BooleanSupplier done) {
        AppTests.waitUntil(server, Duration.ofMillis(100), done);
    }
}
