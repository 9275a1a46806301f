/*
 * Fetches worker responses for one latitude/longitude pair from the repository's remote source and
 * turns each into a MapMarker that carries only the response's title and position, with every
 * other field cleared or false.
 */
package app.markers

import ads.instant.retrofit.WorkerResponse
import com.google.android.gms.maps.model.LatLng
import model.MapMarker

class LoadMarkersContinuation(
    private val source: MarkerRepository,
    private val lat: Double,
    private val lng: Double
) {
    suspend operator fun invoke(): List<MapMarker> {
        // A null fetch result becomes an empty list, so callers never get null.
        val responses: List<WorkerResponse> = source.remote.fetchMarkers(lat, lng) ?: return emptyList()
        return responses.map {
            MapMarker().apply {
                id = null
                snippet = null
                icon = null
                position = LatLng(it.latitude, it.longitude)
                draggable = false
                flat = false
                selected = false
                highlighted = false
                clustered = false
                title = it.title
                // Every marker gets the same z-index, 5.
                zIndex = 5.0f
                tag = null
            }
        }
    }
}
