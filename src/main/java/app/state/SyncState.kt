/*
 * Only two values exist, so no other pending value can be recorded here.
 */
package app.state

/** Which value of the worker waits to reach the server. */
enum class SyncState {
    NONE,
    DAILY_RATE
}
