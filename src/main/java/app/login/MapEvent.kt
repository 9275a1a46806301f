/*
 * Treats every emitted value as a possible OffersLoaded. Any other value, a null list or an empty
 * list hides through MapFragment.hideHistory. Otherwise the status text is shown with the count;
 * for example, three offers fill the string's placeholder with 3.
 */
package app.login

import android.view.View
import app.map.MapFragment
import app.search.OffersLoaded
import handy.man.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the offers page's events (kind 3, the only kind): with offers near the worker the status
 * text tells how many; otherwise the status text and the card are hidden.
 */
class MapEvent(private val fragment: MapFragment, private val kind: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val offers = (value as? OffersLoaded)?.offers
        if (offers.isNullOrEmpty()) {
            MapFragment.hideHistory(fragment)
            return
        }
        val statusText = fragment.binding.statusText
        statusText.text = fragment.getString(R.string.offers_near_you, offers.size)
        statusText.visibility = View.VISIBLE
    }
}
