/*
 * Asks for the location permission again on each tap, through the asking branch of MapListener.
 */
package map

import android.view.View

/** The snackbar's Retry (kind 0, the only one): asks for the location permission again. */
class RetryListener(private val activity: handy.man.ui.workersMap.MapsActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        MapListener(activity, 1)()
    }
}
