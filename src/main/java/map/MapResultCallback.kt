/*
 * Turns the permission request's answer map into the next step.
 */
package map

import androidx.activity.result.ActivityResultCallback

import handy.man.ui.workersMap.MapsActivity

/** The location permission answer: all granted goes on to the location, else the ask-again snackbar. */
class MapResultCallback(private val activity: MapsActivity) : ActivityResultCallback<Any> {

    override fun onActivityResult(result: Any) {
        // Every value must be true. An empty map passes all() as well, so it also goes on to the
        // location.
        if ((result as Map<*, *>).values.all { it == true }) MapListener(activity, 0)() else activity.showSnackbarMessage()
    }
}
