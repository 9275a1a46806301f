/*
 * Feeds each value of the loading flow to one LoadingStateUpdater, which is reused for every
 * value. collectLatest cancels the work for a value as soon as a newer value arrives, so only the
 * latest state finishes being shown.
 */
package app.login

import coroutines.SuspendContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows each loading state of the sign-in page (LoadingStateUpdater) while the page's view is
 * started.
 */
class LoadingStateCollector(
    private val fragment: SignInFragment,
    private val loadingStates: Flow<Any?>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val updater = LoadingStateUpdater(fragment, null)
        loadingStates.collectLatest { loading ->
            suspendCoroutineUninterceptedOrReturn<Any?> { updater.invoke(loading, SuspendContinuation.of(it)) }
        }
    }
}
