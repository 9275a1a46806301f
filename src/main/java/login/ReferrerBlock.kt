/*
 * Writes the install referrer into the app's private "preferences" file, as a coroutine block run
 * from the sign-in view model.
 */
package login

import app.login.LoginViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the install referrer (or the reason there is none) where the offers page reads it when it
 * registers the worker: preference "referrer" of the "preferences" file.
 */
class ReferrerBlock(
    private val viewModel: LoginViewModel,
    private val referrer: String?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // apply() writes in the background. A null referrer removes the key instead of storing
        // null.
        viewModel.getApplication<android.app.Application>().getSharedPreferences("preferences", 0).edit().putString("referrer", referrer).apply()
    }
}
