/*
 * Wraps one preferences DataStore running on an IO scope with a SupervisorJob, so one failing
 * child coroutine does not cancel the others. Reads go through the five flows, each a view of the
 * same data chosen by a FlowMapper kind. Writes go through the suspend methods, each one atomic
 * edit. After every edit, dataStore.data emits again, so every active flow's mapper runs again.
 */
package app.profile

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import settings.ToggleState

/**
 * The worker's settings kept on the device (DataStore "settings"): the agreement, the daily rate,
 * the four option cards, the location and what waits to be sent again to the server.
 */
class MapperSettings(context: Context) {
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO
    @JvmField val scope: CoroutineScope = CoroutineScope(dispatcher + SupervisorJob())

    /**
     * DataStore allows only one active instance per file in a process, so only one MapperSettings
     * may exist at a time.
     */
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(scope = scope) {
        context.applicationContext.preferencesDataStoreFile("settings")
    }

    /** The agreement was accepted. */
    val firstFlag = booleanPreferencesKey("agreement")
    /** On until the referrer was handed on. */
    val secondFlag = booleanPreferencesKey("referrer_pending")
    /** The kept location waits to be sent again. */
    val enabledFlag = booleanPreferencesKey("location_pending")
    /** The kept daily rate waits to be sent again. */
    val visibleFlag = booleanPreferencesKey("rate_pending")
    val toggleA = booleanPreferencesKey("card_1")
    val toggleB = booleanPreferencesKey("card_2")
    val toggleC = booleanPreferencesKey("card_3")
    val toggleD = booleanPreferencesKey("card_4")
    val latKey = doublePreferencesKey("latitude")
    val lngKey = doublePreferencesKey("longitude")
    /** The daily rate. */
    val zoomKey = intPreferencesKey("daily_rate")

    /**
     * Kinds 0, 2, 3, 4 and 5 each select a different FlowMapper mapping of the same preferences.
     */
    val profileFlow: Flow<Boolean> = mapped(0)
    val offersFlow: Flow<LatLng?> = mapped(2)
    val alertsFlow: Flow<Int?> = mapped(3)
    val markerStates: Flow<MarkerState> = mapped(4)
    val contractsFlow: Flow<ToggleState> = mapped(5)

    /** The kept preferences, an unreadable file read as empty, mapped by a FlowMapper of the given kind. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> mapped(kind: Int): Flow<T> = flow {
        // Each flow is cold: every collector starts its own read of dataStore.data. Errors reach
        // ErrorRecoveryCollector before FlowMapper sees any value.
        val downstream = this as FlowCollector<Any?>
        dataStore.data
            .catch(ErrorRecoveryCollector(kind) as suspend FlowCollector<Preferences>.(Throwable) -> Unit)
            .collect(FlowMapper(downstream, this@MapperSettings, kind))
    }

    suspend fun saveAgreement(agreed: Boolean) {
        dataStore.edit { it[firstFlag] = agreed }
    }

    suspend fun saveRate(rate: Int) {
        dataStore.edit { it[zoomKey] = rate }
    }

    suspend fun saveToggles(state: ToggleState) {
        // All four cards are written in one edit, so a reader never sees some of them updated and
        // others not.
        dataStore.edit {
            it[toggleA] = state.first
            it[toggleB] = state.second
            it[toggleC] = state.third
            it[toggleD] = state.fourth
        }
    }

    suspend fun updateLocation(location: LatLng) {
        // Latitude and longitude change together in one edit, so a reader never gets a
        // half-updated point.
        dataStore.edit {
            it[latKey] = location.latitude
            it[lngKey] = location.longitude
        }
    }

    suspend fun clearSecondFlag() {
        // Writes false instead of removing the key, so the key stays present afterwards.
        dataStore.edit { it[secondFlag] = false }
    }

    /** Whether the kept daily rate and location are to be sent again once the worker is registered. */
    suspend fun setState(state: Boolean) {
        // Both pending flags always take the same value; this method cannot set them apart.
        dataStore.edit {
            it[visibleFlag] = state
            it[enabledFlag] = state
        }
    }
}
