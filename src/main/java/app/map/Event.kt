/*
 * The first call returns the content, and every later call on the same instance returns null.
 */
package app.map

/** A value to be handled once, as LiveData delivers it again to each new observer. */
class Event<out T>(private val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
