/*
 * A suspend block, meant to run inside a coroutine scope, that writes the captured coordinates to
 * the settings through updateLocation and completes when that call returns.
 */
package repository

import app.profile.MapperSettings
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Keeps the worker's location in the settings. */
class SaveLocationBlock(
    private val settings: MapperSettings,
    private val location: LatLng,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        settings.updateLocation(location)
    }
}
