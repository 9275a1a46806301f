/*
 * Loads markers for a location on the markers' own dispatcher and stores them in pinsLiveData back
 * in the caller's context.
 */
package map

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.withContext

class LoadMapPins(private val owner: MapViewModel, private val location: LatLng)
{
    suspend operator fun invoke()
    {
        (try {
            withContext(owner.markers.dispatcher) {
                owner.markers.loadMarkers(location.latitude, location.longitude)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed load yields null, so the let is skipped and pinsLiveData keeps its previous
            // pins.
            null
        })?.let {
            owner.pinsLiveData.value = it
        }
    }
}
