/*
 * Collects the repository's flow for the given id. For every emitted result that is not a Failure,
 * including MissingId, it clears the cached id and removes the kept "worker_id" preference. Any
 * exception from the call or the collection is printed and swallowed, so the caller never sees it.
 */
package app.login

import app.state.Failure
import app.state.ProfileCache
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the worker on the server (delete_worker.php); once the server has deleted it, its id is
 * no longer kept.
 */
class AccountRemovalJob(
    private val viewModel: LoginViewModel,
    private val workerId: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.mainRepository.fetchOffer(workerId).collect { result ->
                if (result !is Failure) {
                    ProfileCache.id = null
                    viewModel.getApplication<android.app.Application>().getSharedPreferences("preferences", 0).edit().remove("worker_id").apply()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
