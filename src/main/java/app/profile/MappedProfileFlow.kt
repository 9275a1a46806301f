/*
 * Collecting this flow collects the upstream once for each collector, wrapping the downstream
 * collector in a StateUpdater. Because of the cast, that collector must accept values of any type.
 */
package app.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The upstream's values, each kept in ProfileCache and turned into a state by a StateUpdater of the given kind. */
class MappedProfileFlow<T>(
    private val upstream: Flow<*>,
    private val kind: Int
) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(StateUpdater(collector as FlowCollector<Any?>, kind))
    }
}
