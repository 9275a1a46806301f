/*
 * Three plain values that carry no data of their own.
 */
package app.state

/** Whether a location of the worker is kept; IN_PROGRESS while one is being looked up. */
enum class LocationState {
    LOCATED,
    DISLOCATED,
    IN_PROGRESS
}
