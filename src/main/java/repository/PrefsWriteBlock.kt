/*
 * Runs clearSecondFlag on the settings as a suspending coroutine block, in whatever scope launches
 * it.
 */
package repository

import app.profile.MapperSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Marks in the settings that the referrer was handed on (secondFlag off). */
class PrefsWriteBlock(
    private val settings: MapperSettings,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        settings.clearSecondFlag()
    }
}
