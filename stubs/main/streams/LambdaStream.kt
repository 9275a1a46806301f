package streams

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** Stands for the flow that kotlinx.coroutines' `flow { }` builder returns; `kind` 0 is the only one. */
class LambdaStream(
    private val block: suspend FlowCollector<Any?>.() -> Unit,
    private val kind: Int
) : DataStream {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow(block).collect(collector)
    }
}
