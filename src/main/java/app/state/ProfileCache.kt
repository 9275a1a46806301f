/*
 * One object of public mutable fields, which Java reads as static fields because of @JvmField.
 * Every field starts null or false at each process start, so nothing here survives a restart
 * unless it is copied to storage elsewhere.
 */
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
    /**
     * Each flag is set and cleared on its own, and nothing here keeps them consistent; for
     * example, confirmed may be true while started is false.
     */
    @JvmField var started: Boolean = false
    @JvmField var confirmed: Boolean = false

    /** Which value waits to reach the server; NONE after a failed update. */
    @JvmField var syncState: SyncState = SyncState.NONE

    /** The signed-in worker's email and phone number. */
    @JvmField var email: String? = null
    @JvmField var phone: String? = null

    /** Set false each time the offers page starts a new search. */
    @JvmField var loaded: Boolean = false

    /** The offers page: the shown offer's id; its contact may be shown (two hours before the start). */
    @JvmField var offerId: Int? = null
    /**
     * Not tied to offerId by this object, so clearing offerId leaves this flag as it was.
     */
    @JvmField var contactVisible: Boolean = false

    /** The last search: a current contract found, it is active, the worker was told of a new offer. */
    @JvmField var offerFound: Boolean = false
    /**
     * These three flags are independent fields; writing one never resets the others.
     */
    @JvmField var offerActive: Boolean = false
    @JvmField var offerNotified: Boolean = false
}
