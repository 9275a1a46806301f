/*
 * Mutable pin fields with defaults: no text, icon, position or tag, all flags off, and a z-index
 * of 0.
 */
package model

import com.google.android.gms.maps.model.LatLng

/** A pin for the map, filled field by field by its maker. */
class MapMarker {
    var id: String? = null
    var title: String? = null
    var snippet: String? = null
    var icon: Any? = null
    /**
     * Stays null until someone sets it.
     */
    var position: LatLng? = null
    var draggable = false
    var flat = false
    var selected = false
    var highlighted = false
    var clustered = false
    var zIndex = 0f
    var tag: Any? = null
}
