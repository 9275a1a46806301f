// androidx.core's font-request results as app.session.SessionHandler.deliverResult uses them.
package loading

import android.graphics.Typeface
import layout.LoadCallback

/** FontRequestWorker.TypefaceResult: status 0 with the typeface, or a failure status. */
class LoadResult(val value: Typeface?, val status: Int)

/** CallbackWithHandler's failure runnable: reports the status to the callback. */
class StatusRunnable(private val status: Int, private val kind: Int, private val callback: LoadCallback) : Runnable {
    override fun run() = callback.onTypefaceRequestFailed(status)
}
