/*
 * Forwards flow values to a downstream collector, with kind choosing how each value is read. Kinds
 * 0 to 2 cache a location, an enabled flag or a daily rate in ProfileCache. Any other kind unwraps
 * a DataStore State without touching the cache, emitting the data it holds or throwing the error
 * it carries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import app.state.LocationState
import app.state.ProfileCache
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector

// Stores each incoming value in ProfileCache (by kind) and passes a derived value downstream.
class StateUpdater(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val loc = value as LatLng?
                ProfileCache.location = loc
                // A null location emits DISLOCATED, and any non-null one emits LOCATED.
                collector.emit(if (loc == null) LocationState.DISLOCATED else LocationState.LOCATED)
            }
            1 -> {
                val enabled = value as Boolean
                ProfileCache.enabled = enabled
                collector.emit(enabled)
            }
            2 -> {
                val temp = value as Int?
                ProfileCache.dailyRate = temp
                // Emits whether a rate is present: null gives false, while a rate of 0 still gives
                // true.
                collector.emit(temp != null)
            }
            else -> {
                // Read and final states rethrow their stored exception, so the collecting flow
                // fails; only a Data state yields a value.
                val data = when (val result = value) {
                    is ReadException<*> -> throw result.readException
                    is Final<*> -> throw result.finalException
                    is UnInitialized -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> (result as Data<*>).value
                }
                collector.emit(data)
            }
        }
    }
}
