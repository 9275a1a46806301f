package app.state

import com.google.android.gms.maps.model.LatLng

/**
 * The signed-in worker's values for the running process. The code reads and writes them under
 * several class and member names; they all point here.
 */
object ProfileCache {
    /** The worker's id on the server, set once the server knows the worker. */
    @JvmField var id: Int? = null

    /** The daily rate the worker asks for. */
    @JvmField var dailyRate: Int? = null

    /** The worker's last known location. */
    @JvmField var location: LatLng? = null

    /** Whether the worker accepted the agreement. */
    @JvmField var enabled: Boolean = false

    /** The current contract: accepted, started (its time has come), confirmed (at work). */
    @JvmField var contractAccepted: Boolean = false
    @JvmField var started: Boolean = false
    @JvmField var confirmed: Boolean = false
}
