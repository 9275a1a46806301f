/*
 * WorkManager worker that looks up the NotificationManager when it is constructed and reports
 * success without doing any work; the cast throws if that service is unavailable.
 */
package handy.man.workManager

import android.app.NotificationManager
import android.content.Context

import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

class ContractNotification(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    private val notificationManger = ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager
    /**
     * Returns success at once, so WorkManager never retries this work.
     */
    override suspend fun doWork(): Result {
        return Result.success()
    }
}
