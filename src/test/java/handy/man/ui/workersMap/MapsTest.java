/*
 * Tests the two maps reachable from MainActivity's offers tab: the single offer's location map and
 * the workers map with its pins. One server serves the whole class, so offers added by one test
 * stay for the others, and each test places the worker far from offers it should not see. Before
 * each test, the setup starts WorkManager in test mode, gives the active network Wi-Fi
 * capabilities and stores a newly registered worker as signed in. openOffersPage then fixes the
 * worker's and device's location and opens tab 1. The helpers build the started map activity, get
 * its GoogleMap, poll until the pins or offer arrive, and answer permission requests.
 */
package handy.man.ui.workersMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.databinding.MapFragmentBinding;
import app.map.MapFragment;
import app.profile.MapperSettings;
import app.state.ProfileCache;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import handy.man.AppTests;
import handy.man.MainActivity;
import handy.man.R;
import handy.man.ui.locationMap.LocationMapsActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.HandymanServer;

/** The maps the offers page (MainActivity's offers tab) opens: the offer's location, and the workers map with its pins. */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    /**
     * The two location permissions, in the order the workers map is expected to request them.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Static and started once per class, so offers and workers accumulate across the tests here.
     */
    private static HandymanServer server;

    private Application app;
    private MapperSettings settings;
    private MainActivity main;
    private MapFragmentBinding page;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A signed-in worker on the server, with what the sign-in page and the daily-rate screen keep, online. */
    @Before
    public void signedInWorker() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Test mode gives the app a WorkManager it can enqueue work on inside Robolectric.
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Gives the active network Wi-Fi transport, so code that checks connectivity sees the
        // device as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        // Each test registers a worker again and stores its id through AppTests.signedInWorker.
        settings = AppTests.signedInWorker(app, server.addWorker("+48500100300").id);
    }

    /** Puts the worker and the device at the place and opens MainActivity on its offers tab. */
    private void openOffersPage(double latitude, double longitude) throws Exception {
        LatLng here = new LatLng(latitude, longitude);
        // runBlocking waits until MapperSettings has stored the location before the page opens.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.updateLocation(here, c));
        // ProfileCache keeps the same place, so the stored setting and the cached value agree.
        ProfileCache.location = here;
        Location device = new Location(LocationManager.GPS_PROVIDER);
        device.setLatitude(latitude);
        device.setLongitude(longitude);
        device.setTime(System.currentTimeMillis());
        // The device's last known fix matches the worker's stored location.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(device);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.mainPagerTabLayout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Tab 1 is the offers page, tagged "f1" by the pager. The helpers and tests use its
        // binding.
        page = ((MapFragment) main.getSupportFragmentManager().findFragmentByTag("f1")).binding;
    }

    /** Taps the page's workers-map button and builds the map it starts. */
    private MapsActivity openWorkersMap() {
        page.btnWorkersMap.performClick();
        // Builds the activity from the intent the click queued, so it receives exactly the extras
        // the page sent.
        return Robolectric.buildActivity(MapsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Runs the main looper (and its clock) until done holds. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Checks the condition before each round. At most 100 rounds of 50 ms sleep plus 500 ms of
        // looper time cover about 5 s of real time and 50 s of looper time.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // The final check shows the server's request log on failure.
        assertTrue("timed out; server saw " + server.requests(), done.getAsBoolean());
    }

    private static GoogleMap mapOf(FragmentActivity activity) {
        // A one-element array lets the lambda store the map. The idle runs the posted getMapAsync
        // callback, and without it the method returns null.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map_f)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /** Answers the pending permission request as the user would. */
    private static void answer(Activity activity, PermissionsRequest request, boolean granted) {
        int result = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        if (granted) {
            // Granting in the application first means a later permission check by the activity
            // sees the same answer as the callback.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // The results array has two entries, one per permission in LOCATION.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result, result});
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offerLocationMapShowsTheOffer() throws Exception {
        // Far from the workers map's offers; the page shows an offer only with the location granted.
        LatLng where = new LatLng(47.0405, 21.0301);
        server.addOffer(where.latitude, where.longitude, "today+1 09:00:00", 600).comment = "Lay tiles in a bathroom";
        // Granted before the page opens, since this test does not go through a permission request.
        shadowOf(app).grantPermissions(LOCATION);
        openOffersPage(47.0297, 21.0122);
        // The location button becomes enabled once the offer has reached the page.
        waitUntil(() -> page.offerLayout.btnLocation.isEnabled());

        page.offerLayout.btnLocation.performClick();
        LocationMapsActivity activity = Robolectric.buildActivity(LocationMapsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        GoogleMap map = mapOf(activity);

        // The one marker and the camera centre are both the offer's own coordinates.
        assertEquals(where, map.getMarkers().get(0).getPosition());
        assertEquals(where, map.getCameraPosition().target);
    }

    @Test
    public void workersMapAsksForLocationAndShowsThePinsNearTheWorker() throws Exception {
        // Both offers lie within about 2 km of the worker placed at 52.2297, 21.0122.
        server.addOffer(52.2405, 21.0301, "today+1 09:00:00", 600).comment = "Lay tiles in a bathroom";
        server.addOffer(52.2150, 20.9850, "today+1 07:30:00", 380).comment = "Assemble kitchen furniture";
        // The third offer lies more than 200 km south (2.17 degrees of latitude), and no pin is
        // expected for it.
        server.addOffer(50.0600, 19.9400, "today+1 07:30:00", 380).comment = "Far away";
        openOffersPage(52.2297, 21.0122);
        MapsActivity activity = openWorkersMap();
        GoogleMap map = mapOf(activity);

        // The subtitle is set before any permission is answered.
        assertEquals(activity.getString(R.string.address), activity.getSupportActionBar().getSubtitle().toString());
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(LOCATION), List.of(request.requestedPermissions));
        answer(activity, request, true);
        // Pins appear only after the grant and the server's answer, so this polls.
        waitUntil(() -> !map.getMarkers().isEmpty());

        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTitle());
        }
        // The exact list also shows that no pin appears for the far offer or for the earlier
        // test's offer at 47.04.
        assertEquals(List.of("Lay tiles in a bathroom", "Assemble kitchen furniture"), titles);
        assertEquals(new LatLng(52.2405, 21.0301), map.getMarkers().get(0).getPosition());
    }

    @Test
    public void deniedLocationShowsTheRetrySnackbarWhichAsksAgain() throws Exception {
        openOffersPage(52.2297, 21.0122);
        MapsActivity activity = openWorkersMap();
        PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();

        answer(activity, first, false);
        // 30 s of looper time is longer than any timed snackbar length, so a snackbar still
        // present afterwards must be indefinite.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));

        View snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull("an indefinite snackbar stays", snackbar);
        assertEquals(activity.getString(R.string.address), ((TextView) snackbar).getText().toString());
        TextView retry = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(activity.getString(R.string.retry), retry.getText().toString());
        // The retry action asks again instead of only closing the snackbar.
        retry.performClick();
        PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        // A new PermissionsRequest object shows a second request was made, not the first one read
        // again.
        assertNotSame(first, again);
        assertTrue(List.of(again.requestedPermissions).containsAll(List.of(LOCATION)));
    }
}
