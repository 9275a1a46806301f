package D4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

/** Stands for the flow that kotlinx.coroutines' `Flow.onStart(action)` returns. */
class p_2<T>(
    action: suspend FlowCollector<T>.() -> Unit,
    upstream: Flow<T>
) : Flow<T> by upstream.onStart(action)
