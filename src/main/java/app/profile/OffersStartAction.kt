/*
 * Does nothing when invoked and emits no value of its own.
 */
package app.profile

import kotlinx.coroutines.flow.FlowCollector

/** Runs when the kept location is first collected; the first value comes from the settings. */
class OffersStartAction : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
    }
}
