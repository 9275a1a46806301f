package app.status

/** Stands for WorkManager's ConstraintsState (copied library internals in ErrorRecoveryCollector). */
open class Status

/** Stands for ConstraintsState.ConstraintsMet. */
object Success : Status()
