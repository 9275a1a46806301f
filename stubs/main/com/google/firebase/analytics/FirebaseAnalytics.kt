package com.google.firebase.analytics

import android.os.Bundle
import com.google.firebase.Firebase

/**
 * Stand-in for Firebase Analytics (the analytics service is not available): events are only kept
 * in memory, by name.
 */
class FirebaseAnalytics internal constructor() {
    val loggedEvents = mutableListOf<String>()

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents += name
    }
}

private val instance = FirebaseAnalytics()

/** Firebase.analytics: the process's analytics client. */
val Firebase.analytics: FirebaseAnalytics
    get() = instance
