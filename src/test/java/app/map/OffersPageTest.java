/*
 * Opens MainActivity's second tab, the MapFragment, for a worker who is registered and signed in
 * before each test, with the device's location, permissions and connectivity set through
 * Robolectric shadows. A HandymanServer lives for the whole class and keeps every worker, offer,
 * contract and request. Each test therefore places its worker and offers in its own area, and
 * compares request counts only against counts taken earlier in the same test. Offers are added
 * straight to the server, and contracts are signed by a real HTTP request before the page opens.
 * Checks poll until the panel's texts, ProfileCache, WorkManager and server records show the
 * expected state.
 */
package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.databinding.MapFragmentBinding;
import app.profile.MapperSettings;
import app.state.ProfileCache;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;

import handy.man.AppTests;
import handy.man.MainActivity;
import handy.man.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import server.HandymanServer;

/** The offers page on MainActivity's second tab, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OffersPageTest {
    /**
     * Base coordinates; each test shifts the latitude south from here and keeps this longitude.
     */
    private static final double LAT = 52.23456, LNG = 21.01789;
    private static HandymanServer server;
    /**
     * Static counter shared by the class: it picks each test's latitude and is folded into the
     * phone, salary and comment of what that test creates.
     */
    private static int nextArea;

    private Application app;
    private HandymanServer.Worker worker;
    /** Each test works far from the others' offers (the server keeps them all). */
    private double lat;
    private MapFragment page;
    private MapFragmentBinding binding;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedInWorker() throws Exception {
        app = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        FirebaseAuth.getInstance().signOut();
        online(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // nextArea rises after use, so the first test sits at 52.23456 but its phone ends in 1;
        // the second test sits two degrees south, at 50.23456.
        lat = LAT - 2 * nextArea++;
        setDeviceLocation(lat, LNG);
        worker = server.addWorker("+48500100" + nextArea);
        // What the sign-in page and the daily-rate screen keep (the pages read them back at start).
        MapperSettings settings = AppTests.signedInWorker(app, worker.id);
        // runBlocking makes the location write finish before the page opens; from Java, the
        // suspend call receives its continuation as an explicit argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.updateLocation(new LatLng(lat, LNG), c));
        ProfileCache.location = new LatLng(lat, LNG);
    }

    @Test
    public void sendsTheLocationAndShowsTheCurrentContract() throws Exception {
        HandymanServer.Offer offer = offerTonight();
        // Signing before the page opens makes it find an existing contract rather than an open
        // offer.
        sign(offer);

        openPage();
        waitUntil(() -> panelShown() && server.worker(worker.id).lat != null);

        // The server receives coordinates cut to two decimals: floor(52.23456 × 100) / 100 =
        // 52.23, and 21.01789 becomes 21.01.
        assertEquals(Math.floor(lat * 100) / 100, server.worker(worker.id).lat, 1e-9);
        assertEquals(21.01, server.worker(worker.id).lng, 1e-9);
        assertEquals(text(R.string.contract_accepted), binding.titleText.getText().toString());
        // For a signed contract the action button reads cancel, and the contact stays hidden
        // because the offer starts at 23:30.
        assertEquals(text(android.R.string.cancel), binding.offerLayout.btnAction.getText().toString());
        assertEquals(String.valueOf(offer.salary), binding.offerLayout.priceRow.text.getText().toString());
        assertEquals(offer.comment, binding.offerLayout.descriptionRow.text.getText().toString());
        assertEquals(text(R.string.contact_hidden), binding.offerLayout.contactRow.text.getText().toString());
        assertTrue(binding.offerLayout.header.title.getText().length() > 0);
        assertTrue(binding.offerLayout.progressRow.label.getText().length() > 0);
    }

    @Test
    public void showsTheNearestOpenOfferAndAcceptsIt() {
        // The offer starts a day from now, runs for eight hours and is not signed, so the page
        // shows it as an open offer to accept.
        HandymanServer.Offer offer = offerIn(24, 8);

        openPage();
        waitUntil(this::panelShown);
        assertEquals(text(R.string.offer_found), binding.titleText.getText().toString());
        assertEquals(text(R.string.accept_offer), binding.offerLayout.btnAction.getText().toString());

        binding.offerLayout.btnAction.performClick();
        waitUntil(() -> text(R.string.contract_accepted).equals(binding.titleText.getText().toString()));

        // The contract created by the accept is found by offer id and must name this worker.
        HandymanServer.Contract contract = server.contracts().stream().filter(c -> c.offerId == offer.id).findFirst().get();
        assertEquals(worker.id, contract.workerId);
    }

    @Test
    public void withoutOffersLooksForWorkNearbyAndSchedulesTheOfferWorker() throws Exception {
        openPage();
        // With no offer near the worker, the page ends on the service-workers title after
        // requesting the offers list.
        waitUntil(() -> text(R.string.service_workers).equals(binding.titleText.getText().toString())
                && requested("job_offers_list.php"));

        assertTrue(requested("job_offers.php"));
        assertEquals(View.GONE, binding.offerLayout.linearLayout.getVisibility());
        // The page enqueues exactly one unique work named offer worker, which is still waiting to
        // run.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("offer worker").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        // Request counts cover every test on the shared server, so only the rise after the search
        // button matters.
        int searches = count("contract.php");
        binding.imageButton.performClick();
        waitUntil(() -> count("contract.php") > searches);
    }

    @Test
    public void aSignedInWorkerWithoutAnIdIsLookedUpByPhone() {
        // The server knows this worker by phone only; the search resolves the id through that
        // phone and caches it.
        signedInWithoutAnId();
        binding.imageButton.performClick();
        waitUntil(() -> Integer.valueOf(worker.id).equals(ProfileCache.id)
                && text(R.string.service_workers).equals(binding.titleText.getText().toString()));
    }

    @Test
    public void aFailedLookupShowsItsCause() {
        signedInWithoutAnId();
        // failNext makes the next request to that endpoint answer 500; the subtitle then shows the
        // code and the cached id becomes -1.
        server.failNext("set_handyman_profile.php", 500);
        binding.imageButton.performClick();
        waitUntil(() -> binding.subtitleText.getText().toString().contains("500"));
        assertEquals(Integer.valueOf(-1), ProfileCache.id);
    }

    @Test
    public void atWorkThenAfterWork() throws Exception {
        // The offer started an hour ago and runs for nine hours, so the signed contract is in
        // progress and the action reads at work.
        HandymanServer.Offer offer = offerIn(-1, 9);
        HandymanServer.Contract contract = sign(offer);

        openPage();
        waitUntil(() -> text(R.string.contract_started).equals(binding.titleText.getText().toString()));
        assertEquals(text(R.string.at_work), binding.offerLayout.btnAction.getText().toString());
        assertEquals(View.VISIBLE, binding.offerLayout.progressRow.progressBar.getVisibility());

        // The first at-work tap fails with 500: the page stays unconfirmed and the server records
        // no at-work time, so the tap can be retried.
        server.failNext("contract.php", 500);
        binding.offerLayout.btnAction.performClick();
        waitUntil(() -> binding.subtitleText.getText().toString().contains("500"));
        assertFalse(ProfileCache.confirmed);
        assertNull(server.contract(contract.id).atWork);

        // The retry succeeds: the header hides and the contact row shows the offer's phone.
        binding.offerLayout.btnAction.performClick();
        waitUntil(() -> text(R.string.at_work_title).equals(binding.titleText.getText().toString()));
        assertNotNull(server.contract(contract.id).atWork);
        assertEquals(View.GONE, binding.offerLayout.header.root.getVisibility());
        assertEquals(offer.phone, binding.offerLayout.contactRow.text.getText().toString());

        // The third tap ends the work; besides afterWork being set, at least two new contract.php
        // requests are awaited, and then the page returns to searching.
        int searches = count("contract.php");
        binding.offerLayout.btnAction.performClick();
        waitUntil(() -> server.contract(contract.id).afterWork != null && count("contract.php") > searches + 1);
        waitUntil(() -> text(R.string.service_workers).equals(binding.titleText.getText().toString()));
    }

    @Test
    public void cancelAsksFirstThenDeletesTheContractAndSearchesAgain() throws Exception {
        HandymanServer.Offer offer = offerTonight();
        HandymanServer.Contract contract = sign(offer);
        openPage();
        waitUntil(() -> text(R.string.contract_accepted).equals(binding.titleText.getText().toString()));

        // The first cancel tap is declined in the dialog, so the contract must survive; the second
        // is confirmed.
        binding.offerLayout.btnAction.performClick();
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertNotNull(server.contract(contract.id));

        binding.offerLayout.btnAction.performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the deletion the same offer is open again, so the page shows it as found.
        waitUntil(() -> server.contract(contract.id) == null
                && text(R.string.offer_found).equals(binding.titleText.getText().toString()));
    }

    @Test
    public void deniedPermissionShowsTheToast() {
        // The permissions are denied before the page opens, so the page requests location
        // permission when it starts.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        openPage();

        // Robolectric does not answer permission requests by itself, so the denial is delivered by
        // hand with the request code the page used.
        page.requireActivity().onRequestPermissionsResult(
                shadowOf(page.requireActivity()).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();

        assertEquals(text(R.string.location_permission_denied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineShowsTheNoInternetText() {
        online(false);
        openPage();
        idle();

        // When offline, the subtitle joins the no-internet string and a fixed message.
        assertEquals(text(R.string.no_internet) + " No Internet connection", binding.subtitleText.getText().toString());
    }

    private void openPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the second tab and idling lets the pager create that page, which it tags f1.
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.mainPagerTabLayout);
        tabs.getTabAt(1).select();
        idle();
        page = (MapFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        binding = page.binding;
    }

    /** The page open for a worker the server knows by phone, signed in, whose id is not kept. */
    private void signedInWithoutAnId() {
        ProfileCache.id = null;
        ProfileCache.phone = worker.phone;
        openPage();
        // Signing in after the page has opened, with only the phone cached, leaves the id to be
        // looked up when the test taps search.
        FirebaseAuth.getInstance().signInWithCredential(new AuthCredential("phone", worker.phone));
    }

    private boolean panelShown() {
        return binding.offerLayout.linearLayout.getVisibility() == View.VISIBLE;
    }

    /** An offer today at 23:30 (a current contract once signed; its contact is hidden until 21:30). */
    private HandymanServer.Offer offerTonight() {
        HandymanServer.Offer offer = offerIn(0, 1);
        // The date is replaced with today at 23:30 in the server's yyyy-MM-dd HH:mm:ss form,
        // keeping the one working hour.
        offer.date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()) + " 23:30:00";
        return offer;
    }

    /** An offer near the worker starting in the given hours, with a phone and a description. */
    private HandymanServer.Offer offerIn(int hours, int workingHours) {
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .format(new Date(System.currentTimeMillis() + hours * 3_600_000L));
        // The offer lies 0.01 degrees north of the worker, about a kilometre, with a salary of 700
        // plus the counter, which is 701 in the first test.
        HandymanServer.Offer offer = server.addOffer(lat + 0.01, LNG, date, 700 + nextArea);
        offer.workingHours = workingHours;
        offer.phone = "+48600700800";
        offer.comment = "Fix the fence " + nextArea;
        return offer;
    }

    /** Signs the offer for the worker on the server, as another device of the worker would. */
    private HandymanServer.Contract sign(HandymanServer.Offer offer) throws Exception {
        // The page plays no part here: the contract is made by a form-encoded POST of the offer
        // and worker ids, and the 200 check makes a failed sign-up stop the test at this point.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "job_offers.php").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("offer_id=" + offer.id + "&worker_id=" + worker.id).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        // The contract is taken from the server's list by offer id; get() fails if none was
        // created.
        return server.contracts().stream().filter(c -> c.offerId == offer.id).findFirst().get();
    }

    private boolean requested(String endpoint) {
        return count(endpoint) > 0;
    }

    private int count(String endpoint) {
        // Counts requests from every test so far, since the server keeps them all.
        return (int) server.requests().stream().filter(r -> r.startsWith(endpoint)).count();
    }

    private String text(int id) {
        return app.getString(id);
    }

    private AlertDialog dialog() {
        // Idling first lets the page show its dialog; the title check proves it is the cancel
        // confirmation.
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(text(R.string.cancel_contract_title), shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    private void setDeviceLocation(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // The fix, stamped with the current time, is handed to the shadowed LocationManager for
        // the page to read.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
    }

    private void online(boolean online) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // Offline is an empty capability set, and online adds Wi-Fi transport; either one is set
        // on the active network.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (its clock too: the search counts down five seconds) until done holds. */
    private static void waitUntil(BooleanSupplier done) {
        AppTests.waitUntil(server, Duration.ofMillis(500), done);
    }
}
