/*
 * Wraps a downstream collector and updates the settings state from each Result before forwarding
 * that Result unchanged. With kind 0 the state is set to true or false to match success or
 * failure, and other kinds act only on failure. On failure the shared ProfileCache sync state is
 * also reset to NONE.
 */
package app.profile

import app.state.Failure
import app.state.ProfileCache
import app.state.Result
import app.state.SyncState
import app.session.SessionHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PermissionStateCollector(
    private val collector: FlowCollector<Any?>,
    private val repository: SessionHandler,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val result = value as Result
        if (kind == 0) {
            if (result is Failure) {
                ProfileCache.syncState = SyncState.NONE
                with(repository.second as MapperSettings) {
                    // setState runs in a context from ContextFactory, and emit waits for it to
                    // finish before forwarding the result.
                    withContext(ContextFactory.create(scope)) { setState(false) }
                }
            } else {
                with(repository.second as MapperSettings) {
                    withContext(ContextFactory.create(scope)) { setState(true) }
                }
            }
        } else if (result is Failure) {
            ProfileCache.syncState = SyncState.NONE
            with(repository.second as MapperSettings) {
                withContext(ContextFactory.create(scope)) { setState(false) }
            }
        }
        collector.emit(result)
    }

}
