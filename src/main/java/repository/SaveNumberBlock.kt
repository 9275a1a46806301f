/*
 * A suspend block that stores the captured number through the settings' saveRate and completes
 * once that suspending call returns.
 */
package repository

import app.profile.MapperSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Keeps the daily rate in the settings. */
class SaveNumberBlock(
    private val settings: MapperSettings,
    private val value: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        settings.saveRate(value)
    }
}
