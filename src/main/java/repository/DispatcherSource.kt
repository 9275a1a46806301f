/*
 * Builds coroutine contexts for settings writes.
 */
package repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** The context the settings are written in: their dispatcher, without a job of their own. */
object DispatcherSource {
    fun contextFor(dispatcher: CoroutineDispatcher): CoroutineContext = dispatcher

    /**
     * Keeps everything except the Job, so the dispatcher, name and handler stay. A scope built
     * from this context gets a fresh job of its own.
     */
    fun create(scope: CoroutineScope): CoroutineContext = scope.coroutineContext.minusKey(Job)
}
