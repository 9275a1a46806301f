/*
 * Draws on a Google map once the map is ready, depending on the kind. Kind 0 reads the offer's
 * location from the location-map screen, and any other kind observes the workers-map view model's
 * pins. The activity cast must match the kind, or it throws a ClassCastException.
 */
package callback

import base.BaseActivity

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MarkerOptions

import handy.man.ui.locationMap.LocationMapsActivity
import handy.man.ui.workersMap.MapsActivity

/**
 * Kind 0: the offer's location map puts a marker at the offer and centres the camera on it.
 * Kind 2: the workers map shows the view model's pins, replacing them whenever they change.
 */
class MapReadyCallback(private val activity: BaseActivity, private val kind: Int) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        when (kind) {
            0 -> {
                // With no offer or no location, the map stays empty and the camera does not move.
                val position = (activity as LocationMapsActivity).offer?.location ?: return
                googleMap.addMarker(MarkerOptions().position(position))
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(position))
            }
            else -> (activity as MapsActivity).viewModel.pinsLiveData.observe(activity) { pins ->
                googleMap.clear()
                // This runs after the clear on every emission, so the markers always match the
                // latest list. Because it observes with the activity, updates stop once the
                // activity is destroyed.
                pins.forEach { googleMap.addMarker(MarkerOptions().position(it.position).title(it.title).zIndex(it.zIndex)) }
            }
        }
    }
}
