/*
 * Checks both location permissions on every call and then runs one of two actions; the result is
 * not cached.
 */
package permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

/**
 * Runs [onGranted] when fine and coarse location are both granted, else [onDenied] (which asks
 * for them).
 */
fun checkPermissions(context: Context, onGranted: () -> Unit, onDenied: () -> Unit) {
    // all() requires both permissions, so having fine location without coarse still counts as
    // denied.
    val granted = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
    if (granted) onGranted() else onDenied()
}
