/*
 * Pushes a MarkerState to the server: the zoom when visible is set, then the position when enabled
 * is set, collecting each update flow to completion in turn.
 */
package app.profile

import app.session.SessionHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class ProfileSaveCollector(
    private val client: SessionHandler
) : FlowCollector<MarkerState> {
    override suspend fun emit(value: MarkerState) {
        if (value.visible) client.updateProfileNumber(value.zoom).collect()
        if (value.enabled) client.updateProfileLocation(value.position).collect()
    }
}
