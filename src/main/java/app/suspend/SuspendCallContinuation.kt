/*
 * Stores a suspending block with its argument and calls block(value) on each invocation.
 */
package app.suspend

class SuspendCallContinuation(
    private val block: suspend (Any?) -> Any?,
    private val value: Any?
) {
    suspend operator fun invoke(): Any? = block(value)
}
