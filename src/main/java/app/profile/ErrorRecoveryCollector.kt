/*
 * Handles a flow value according to kind: an IOException from a read becomes empty preferences,
 * and an array of statuses collapses to one status. Either result is emitted to the given
 * collector.
 */
package app.profile

import androidx.datastore.preferences.core.emptyPreferences
import app.status.Status
import app.status.Success
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

// Kinds 0..6 recover from a failed read; any other kind picks the first non-success status.
class ErrorRecoveryCollector(private val kind: Int) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        if (kind !in 0..6) {
            @Suppress("UNCHECKED_CAST")
            recoverAll(collector, value as Array<Status>)
        } else {
            recoverError(collector, value as Throwable)
        }
    }

    private suspend fun recoverError(collector: FlowCollector<Any?>, error: Throwable) {
        // Other errors are rethrown, so only I/O failures are recovered.
        if (error !is IOException) throw error
        error.printStackTrace()
        collector.emit(emptyPreferences())
    }

    private suspend fun recoverAll(collector: FlowCollector<Any?>, items: Array<Status>) {
        // For example, [Success, X, Y] emits X, while an empty or all-Success array emits Success.
        val result = items.find { it != Success } ?: Success
        collector.emit(result)
    }

}
