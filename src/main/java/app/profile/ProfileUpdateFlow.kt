/*
 * Flow body for a profile update. Without a cached profile id it emits MissingId and makes no
 * request. Otherwise it runs ProfileUpdateCall through the handler's safeCall and emits the
 * resulting Result.
 */
package app.profile

import app.state.Failure
import app.state.MissingId
import app.state.ProfileCache
import app.state.Result
import app.state.SyncState
import app.session.SessionHandler
import handy.man.retrofit.PersonRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class ProfileUpdateFlow(
    private val repository: SessionHandler,
    private val request: PersonRequest
) : suspend (FlowCollector<Any?>) -> Unit {

    constructor(repository: SessionHandler, request: PersonRequest, completion: Continuation<*>?) : this(repository, request)

    override suspend operator fun invoke(data: FlowCollector<Any?>) {
        if (ProfileCache.id == null) {
            data.emit(MissingId())
        } else {
            val result = repository.safeCall(ProfileUpdateCall(repository, request)) as Result
            // A failed update resets the shared sync state to NONE before the failure is emitted.
            if (result is Failure) ProfileCache.syncState = SyncState.NONE
            data.emit(result)
        }
    }

}
