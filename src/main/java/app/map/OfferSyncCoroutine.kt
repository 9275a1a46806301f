/*
 * Collects the view model's events flow into a fragment-built MapEvent.
 */
package app.map

import app.login.MapEvent

suspend fun offerSyncCoroutine(fragment: MapFragment) {
    val e = MapEvent(fragment, 3)
    fragment.viewModel.eventsAlias.collect(e)
}
