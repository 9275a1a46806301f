package handy.man.ui.workersMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import handy.man.R;
import handy.man.ui.locationMap.LocationMapsActivity;

import model.Offer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import server.HandymanServer;

/** The maps the offers page opens: the offer's location, and the workers map with its pins. */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static HandymanServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HandymanServer.start(0, null);
        System.setProperty("handy.man.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static GoogleMap mapOf(FragmentActivity activity) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map_f)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /** Answers the pending permission request as the user would. */
    private static void answer(Activity activity, PermissionsRequest request, boolean granted) {
        int result = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result, result});
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offerLocationMapShowsTheOffer() {
        LatLng where = new LatLng(52.2405, 21.0301);
        Offer offer = new Offer(1, new Date(), 9, null, 600, "Lay tiles in a bathroom", "+48 500 100 201", where);
        // As the offer panel's location button builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationMapsActivity.class).putExtra("Offer", offer);
        LocationMapsActivity activity = Robolectric.buildActivity(LocationMapsActivity.class, intent).setup().get();

        GoogleMap map = mapOf(activity);

        assertEquals(where, map.getMarkers().get(0).getPosition());
        assertEquals(where, map.getCameraPosition().target);
    }

    @Test
    public void workersMapAsksForLocationAndShowsThePinsNearTheWorker() throws Exception {
        server.addOffer(52.2405, 21.0301, "today+1 09:00:00", 600).comment = "Lay tiles in a bathroom";
        server.addOffer(52.2150, 20.9850, "today+1 07:30:00", 380).comment = "Assemble kitchen furniture";
        server.addOffer(50.0600, 19.9400, "today+1 07:30:00", 380).comment = "Far away";
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.2297);
        here.setLongitude(21.0122);
        here.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);
        // As the offers page's workers-map button builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapsActivity.class).putExtra("workers list", true);
        MapsActivity activity = Robolectric.buildActivity(MapsActivity.class, intent).setup().get();
        GoogleMap map = mapOf(activity);

        assertEquals(activity.getString(R.string.address), activity.getSupportActionBar().getSubtitle().toString());
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(LOCATION), List.of(request.requestedPermissions));
        answer(activity, request, true);
        for (int i = 0; i < 100 && map.getMarkers().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTitle());
        }
        assertEquals(List.of("Lay tiles in a bathroom", "Assemble kitchen furniture"), titles);
        assertEquals(new LatLng(52.2405, 21.0301), map.getMarkers().get(0).getPosition());
    }

    @Test
    public void deniedLocationShowsTheRetrySnackbarWhichAsksAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapsActivity.class).putExtra("workers list", true);
        MapsActivity activity = Robolectric.buildActivity(MapsActivity.class, intent).setup().get();
        PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();

        answer(activity, first, false);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));

        View snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull("an indefinite snackbar stays", snackbar);
        assertEquals(activity.getString(R.string.address), ((TextView) snackbar).getText().toString());
        TextView retry = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(activity.getString(R.string.retry), retry.getText().toString());
        retry.performClick();
        PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        assertNotSame(first, again);
        assertTrue(List.of(again.requestedPermissions).containsAll(List.of(LOCATION)));
    }
}
