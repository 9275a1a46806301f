/*
 * Wraps the account deletion call in the session's safeCall and emits the resulting model.Result
 * to the collector once.
 */
package app.profile

import app.session.SessionHandler
import kotlinx.coroutines.flow.FlowCollector

class ProfileSaveFlow(
    private val client: SessionHandler,
    private val userId: Int
) {
    suspend fun execute(collector: FlowCollector<model.Result>) {
        val result = client.safeCall { DeleteAccountCall(client, userId).execute() } as model.Result
        collector.emit(result)
    }
}
