/*
 * Fetches the pins around a point from the server API through LoadMarkersContinuation. That
 * continuation receives this cache, so it can reach remote and dispatcher.
 */
package markers

import handy.man.retrofit.RetrofitApiService

import app.markers.LoadMarkersContinuation

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import model.MapMarker

/** The map's pins: work near a point, read from the server on [dispatcher]. */
class MarkerCache(@JvmField val remote: RetrofitApiService) {

    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun loadMarkers(lat: Double, lng: Double): List<MapMarker> = LoadMarkersContinuation(this, lat, lng)()
}
