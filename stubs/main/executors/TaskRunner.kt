package executors

/** WorkManager's TaskExecutor. */
typealias TaskRunner = androidx.work.impl.utils.taskexecutor.TaskExecutor
