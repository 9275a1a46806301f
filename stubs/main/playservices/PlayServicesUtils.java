package playservices;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Stands in for FirebaseUI's GoogleApiUtils / PlayServicesHelper: whether Google Play services is
 * available (asked from Play services' own check), and the credentials client. No credentials
 * client exists here (play-services-auth is not on the class path), so it is asked for only when
 * Play services is available.
 */
public final class PlayServicesUtils {
    private PlayServicesUtils() {
    }

    public static boolean isPlayServicesAvailable(Context context) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * Always throws here, unlike FirebaseUI, whose helper returns a Smart Lock credentials client.
     */
    public static com.google.android.gms.common.api.l_2 getCredentialsClient(Context context) {
        throw new UnsupportedOperationException("No credentials client without play-services-auth");
    }
}
