/*
 * Checks app start under Robolectric with the manifest's application class, so RuntimeEnvironment
 * returns a MyApplication. One server serves the whole class: it starts before the first test and
 * stops after the last, and its address is set before any MainActivity is built. The first test
 * inspects what the application created. The second selects every tab in turn and checks that the
 * pager shows the matching fragment with a created view.
 */
package handy.man;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.di.SingletonComponentImpl;
import app.login.SignInFragment;
import app.map.MapFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

import handy.man.ui.history.HistoryFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import referral.ShareFragment;

import server.HandymanServer;

/** App start: MyApplication builds the graph and starts Firebase; MainActivity shows one tab per page. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static HandymanServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs before any test builds MainActivity, so pages that call the server while being
        // created already find its address.
        server = AppTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void applicationBuildsTheGraphAndStartsFirebaseWithAppCheck() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

        // The concrete class is checked because AppTests.signedInWorker casts c() to
        // SingletonComponentImpl.
        assertTrue(app.c() instanceof SingletonComponentImpl);
        assertNotNull(FirebaseApp.getInstance());
        // assertSame requires the very singleton factory instance, not just one of the same class.
        assertSame(PlayIntegrityAppCheckProviderFactory.getInstance(),
                FirebaseAppCheck.getInstance().getInstalledProviderFactory());
    }

    @Test
    public void mainActivityShowsOneTabPerPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.mainPagerTabLayout);
        ViewPager2 pager = activity.findViewById(R.id.pager);
        // The array order is the expected tab order: index i is the page class at tab and pager
        // position i.
        Class<?>[] pages = {SignInFragment.class, MapFragment.class, ShareFragment.class, HistoryFragment.class};

        assertEquals(pages.length, tabs.getTabCount());
        for (int i = 0; i < pages.length; i++) {
            tabs.getTabAt(i).select();
            // Runs the pager's posted work so the selected page is created and attached before it
            // is looked up.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(i, pager.getCurrentItem());
            // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which equals
            // the position unless the adapter overrides getItemId.
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertTrue(pages[i].isInstance(page));
            // A non-null view shows the page got past onCreateView, not only that it was
            // instantiated.
            assertNotNull(page.getView());
        }
    }
}
