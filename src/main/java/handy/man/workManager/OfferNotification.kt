/*
 * Background worker that takes a positive worker id from its input and runs a notification check
 * on the IO dispatcher. When the check answers true, it posts a notification that reopens
 * MainActivity with a "New message" flag. doWork returns success whether or not anything was
 * shown, so WorkManager does not retry it.
 */
package handy.man.workManager

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import handy.man.MainActivity
import handy.man.R
import handy.man.retrofit.RetrofitApiService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import notification.createChannel
import notification.pendingIntentFlags

class OfferNotification(context: Context, workerParams: WorkerParameters, val retrofitService:
                        RetrofitApiService) : CoroutineWorker(context, workerParams) {

    private val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager

    override suspend fun doWork(): Result {
            // A missing key yields 0, and any id that is not positive skips the check.
            val workerId = inputData.getInt("worker id", 0)
            if(workerId > 0)sendNotification(workerId)
        return Result.success()
    }

    private suspend fun sendNotification(workerId: Int) {
        // Any Throwable from the check becomes null, so a failed check means no notification.
        val plain = try {
            withContext(Dispatchers.IO) { notification.CheckNotifications(this@OfferNotification, workerId)() }
        }catch (e:Throwable){ null }
        // Compared with true because plain may be null.
        if(plain == true){
            val label = applicationContext.getString(R.string.offer_notification)
            val channelName = applicationContext.getString(R.string.offer_channel_short_description)
            notificationManager.createChannel(channelName)
            val messageIntent = Intent(applicationContext, MainActivity::class.java)
            // Clearing the task starts MainActivity fresh as the only activity in a new task.
            messageIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            messageIntent.putExtra("New message", true)
            // Request code 1 and this intent stay the same on every run, so later runs match the
            // same PendingIntent, and pendingIntentFlags decides how it is reused.
            val messagePendingIntent = PendingIntent.getActivity(applicationContext, 1, messageIntent, pendingIntentFlags)
            val messageBuilder = NotificationCompat.Builder(applicationContext, "1")
            val messageNotification = messageBuilder
                .setSmallIcon(android.R.drawable.ic_dialog_alert)
                .setContentTitle(label)
                .setContentIntent(messagePendingIntent)
                .setAutoCancel(true)
                .setPriority(2)
                .build()
            // Fixed id 1 means each new notification replaces the previous one instead of
            // stacking.
            notificationManager.notify(1, messageNotification)
        }
    }
}
