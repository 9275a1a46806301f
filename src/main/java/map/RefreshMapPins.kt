/*
 * Saves a new location into settings, running the update on the settings' own dispatcher and
 * suspending until it completes.
 */
package map

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.withContext

class RefreshMapPins(private val owner: MapViewModel, private val location: LatLng)
{
    suspend operator fun invoke()
    {
        withContext(owner.settings.dispatcher) {
            owner.settings.updateLocation(location)
        }
    }
}
