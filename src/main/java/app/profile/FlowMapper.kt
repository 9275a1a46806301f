/*
 * Turns each preferences snapshot into one typed value chosen by kind and forwards it to the
 * downstream collector. Each emit passes keys from MapperSettings to the snapshot and casts what
 * comes back. Where a key yields null it uses a default. It then emits exactly once: a Boolean, a
 * LatLng or null, the raw value, a MarkerState or a ToggleState.
 */
package app.profile

import com.google.android.gms.maps.model.LatLng
import f0.b
import kotlinx.coroutines.flow.FlowCollector
import settings.ToggleState

// Maps stored preferences to the value selected by kind and passes it downstream
class FlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val settings: MapperSettings,
    private val kind: Int
) : FlowCollector<f0.b_2> {
    override suspend fun emit(value: f0.b_2) {
        when (kind) {
            0 -> {
                // A null result falls back to false.
                val wantsToVibrate = (value.b(settings.firstFlag) as Boolean?) ?: false
                downstream.emit(wantsToVibrate)
            }

            1 -> {
                // Unlike kind 0, a null here defaults to true, so the warning stays on until false
                // is stored.
                val warnBeforeDelete = (value.b(settings.secondFlag) as Boolean?) ?: true
                downstream.emit(warnBeforeDelete)
            }

            2 -> {
                // A LatLng is emitted only when both coordinates are present; if either one is
                // missing, null is emitted.
                val latitude = value.b(settings.latKey) as Double?
                val longitude = value.b(settings.lngKey) as Double?
                val location = if (latitude != null && longitude != null) LatLng(latitude, longitude) else null
                downstream.emit(location)
            }

            3 -> {
                // Passed on without a cast, so downstream receives whatever type is stored, or
                // null.
                downstream.emit(value.b(settings.zoomKey))
            }

            4 -> {
                var enabled = (value.b(settings.enabledFlag) as Boolean?) ?: false
                var dark = (value.b(settings.visibleFlag) as Boolean?) ?: false
                // A missing zoom value forces dark to false and uses 0 as the threshold.
                val threshold = value.b(settings.zoomKey) as Int?
                val threshold2 = if (threshold != null) threshold else run { dark = false; 0 }
                // A missing latitude or longitude forces enabled to false and uses 0.0 in its
                // place, so a stored latitude 52.5 with no longitude yields a disabled marker at
                // (52.5, 0.0).
                val driverLatitude = value.b(settings.latKey) as Double?
                val latitude = if (driverLatitude != null) driverLatitude as Double else run { enabled = false; 0.0 }
                val driverLongitude = value.b(settings.lngKey) as Double?
                val longitude = if (driverLongitude != null) driverLongitude as Double else run { enabled = false; 0.0 }
                downstream.emit(MarkerState(enabled, dark, LatLng(latitude, longitude), threshold2))
            }

            else -> {
                // Any kind outside 0 to 4 lands here; each of the four toggles defaults to false
                // when null.
                val driverLightMode = (value.b(settings.toggleA) as Boolean?) ?: false
                val driverCompactList = (value.b(settings.toggleB) as Boolean?) ?: false
                val cameraFollowsDriver = (value.b(settings.toggleC) as Boolean?) ?: false
                val advancedMetrics = (value.b(settings.toggleD) as Boolean?) ?: false
                downstream.emit(ToggleState(driverLightMode, driverCompactList, cameraFollowsDriver, advancedMetrics))
            }
        }
    }
}
