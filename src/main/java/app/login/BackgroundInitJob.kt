/*
 * Fills the cached id only when the cache is empty and the key exists, so a value already set in
 * this process wins. Because contains is checked first, the 0 default is never returned.
 */
package app.login

import app.state.ProfileCache
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reads the kept worker id (the "worker_id" preference) into ProfileCache.id when it is not set yet. */
class BackgroundInitJob(
    private val viewModel: LoginViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = viewModel.getApplication<android.app.Application>().getSharedPreferences("preferences", 0)
        if (ProfileCache.id == null && preferences.contains("worker_id")) {
            ProfileCache.id = preferences.getInt("worker_id", 0)
        }
    }
}
