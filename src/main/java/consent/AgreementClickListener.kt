/*
 * Records the answer on the agreement screen and closes the screen.
 */
package consent

import android.view.View
import kotlinx.coroutines.launch

/**
 * The agreement screen's buttons: kind 0 (Agree) keeps the agreement as accepted, any other kind
 * (Decline) as declined; the screen then closes. The settings' own scope outlives the screen, so
 * the answer is kept after finish().
 */
class AgreementClickListener(private val activity: BaseActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val settings = activity.settings
        val agreed = kind == 0
        // The save runs in the settings' scope rather than the screen's, so finish() below does
        // not cancel it. The screen closes without waiting for the save to complete.
        settings.scope.launch { settings.saveAgreement(agreed) }
        activity.finish()
    }
}
