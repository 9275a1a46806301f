/*
 * Gives notification code its PendingIntent flags and a one-step way to register the offer channel
 * on a NotificationManager.
 */
package notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Build

import com.google.android.gms.internal.base.a_2

/** PendingIntent flags for the offer notification: immutable where Android 12 and later require a choice. */
val pendingIntentFlags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0

/**
 * Creates the offer notifications' channel "1" (high importance, red light, vibration) under
 * [name]. Channels exist from Android 8; before that there is nothing to create.
 */
fun NotificationManager.createChannel(name: String) {
    // Below Android 8 there is no channel API, so the call returns before using it.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    val channel = a_2.c(name)
    a_2.x(channel)
    a_2.v(channel)
    a_2.l(channel)
    a_2.w(channel)
    createNotificationChannel(channel)
}
