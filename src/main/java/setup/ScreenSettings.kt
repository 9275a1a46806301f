/*
 * Holds a configure hook, exposed to Java as a static method through @JvmStatic, that takes a
 * context and a mode.
 */
package setup

import android.content.Context

/**
 * Set-up the map screens run before they inflate their map. The maps here are drawn by a stand-in
 * renderer that needs no set-up, so [configure] has nothing to apply.
 */
object ScreenSettings {
    @JvmStatic
    fun configure(context: Context, mode: Int) {
    }
}
