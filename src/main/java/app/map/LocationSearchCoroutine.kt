/*
 * Converts a device location into a LatLng and passes it to the repository's updateLocation.
 */
package app.map

import android.location.Location
import com.google.android.gms.maps.model.LatLng

suspend fun locationSearchCoroutine(
    viewModel: OffersViewModel,
    newLocation: Location,
) {
    val centreLatLng = LatLng(newLocation.latitude, newLocation.longitude)
    viewModel.mainRepository.updateLocation(centreLatLng)
}
