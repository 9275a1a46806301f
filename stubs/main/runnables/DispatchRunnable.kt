package runnables

import android.graphics.Typeface
import layout.LoadCallback

/** CallbackWithHandler's success runnable (kind 25): hands the typeface to the callback. */
class DispatchRunnable(private val kind: Int, private val callback: LoadCallback, private val value: Typeface?) : Runnable {
    /**
     * A null typeface throws here; androidx.core passes it on unchecked.
     */
    override fun run() = callback.onTypefaceRetrieved(value!!)
}
