/*
 * Kind 0 reads the last known location and passes it to the view model. Any other kind asks for
 * fine and coarse location through the activity's result launcher.
 */
package map

import android.Manifest

import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng

import handy.man.ui.workersMap.MapsActivity

/**
 * Kind 0 (location permission granted): hands the worker's last location to the view model.
 * Kind 1 (not granted): asks for fine and coarse location.
 */
class MapListener(private val activity: MapsActivity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // The listener is tied to the activity and is dropped when the activity stops, so a
            // location that arrives late is not handled.
            0 -> LocationServices.getFusedLocationProviderClient(activity).lastLocation.addOnSuccessListener(activity) { location ->
                // No location known yet: nothing to show.
                if (location != null) activity.viewModel.onLocation(LatLng(location.latitude, location.longitude))
            }
            else -> activity.resultLauncher.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        }
    }
}
