package app.profile

import com.google.android.gms.maps.model.LatLng

/**
 * What waits to be sent again once the worker is known to the server: the location when
 * `enabled`, the daily rate (`zoom`) when `visible`.
 */
class MarkerState(
    @JvmField val enabled: Boolean,
    @JvmField val visible: Boolean,
    @JvmField val position: LatLng,
    @JvmField val zoom: Int
)
