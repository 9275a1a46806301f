package workrunnables

/** WorkManager's StopWorkRunnable. */
typealias StopWorkTask = androidx.work.impl.utils.StopWorkRunnable
