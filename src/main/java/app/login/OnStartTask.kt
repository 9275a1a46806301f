/*
 * With no signed-in user it returns at once and leaves the loading flag untouched. Otherwise it
 * sets the flag, collects the registration flow to its end, and only then writes the cached id, if
 * there is one, to the preferences.
 */
package app.login

import app.state.ProfileCache
import com.google.firebase.auth.FirebaseAuth
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion

/**
 * Runs on every start of the sign-in page: a signed-in worker is registered with the server
 * (which keeps its id in ProfileCache.id, and here in the "worker_id" preference too) while the
 * loading indicator shows; ClearFlagContinuation hides it when the registration ends, however it
 * ends.
 */
class OnStartTask(
    private val viewModel: LoginViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val user = FirebaseAuth.getInstance().currentUser ?: return
        // Set before collection starts, so the indicator stays on for the whole registration.
        viewModel.loadingFlow.value = true
        viewModel.mainRepository.saveUser(user)
            .onCompletion(ClearFlagContinuation(viewModel, null) as suspend FlowCollector<Boolean>.(Throwable?) -> Unit)
            .catch { it.printStackTrace() }
            .collect()
        // Runs after the collection finishes, whether it succeeded or failed, because catch
        // swallows upstream errors. A null id writes nothing.
        ProfileCache.id?.let {
            viewModel.getApplication<android.app.Application>().getSharedPreferences("preferences", 0).edit().putInt("worker_id", it).apply()
        }
    }
}
