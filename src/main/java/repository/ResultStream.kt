/*
 * Wraps an upstream flow so that each collection routes every value through a new
 * PermissionStateCollector, built from the handler and kind, before it reaches the downstream
 * collector.
 */
package repository

import app.profile.PermissionStateCollector
import app.session.SessionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The results of a profile update, each seen by a PermissionStateCollector of the given kind first. */
class ResultStream(
    private val upstream: Flow<Any?>,
    private val handler: SessionHandler,
    private val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PermissionStateCollector(collector, handler, kind))
    }
}
