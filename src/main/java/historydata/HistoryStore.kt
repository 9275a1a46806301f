/*
 * A single shared, mutable list of history rows for the whole process.
 */
package historydata

/** The entries of the history page, one row each. Nothing in the app adds to it yet. */
object HistoryStore {
    @JvmField val items = ArrayList<String>()
}
