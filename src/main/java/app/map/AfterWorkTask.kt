/*
 * Runs the after-work call on the IO dispatcher while loading is shown, and copies a failure's
 * message into the error message.
 */
package app.map

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AfterWorkTask(
    viewModel: OffersViewModel,
    workerId: Int,
) {
    viewModel.loading.value = true
    try {
        withContext(Dispatchers.IO) {
            AfterWorkCall(viewModel, workerId)
        }
    } catch (e: Exception) {
        e.message?.let { viewModel.errorMessage.value = it }
        e.printStackTrace()
    }
    // Loading is cleared after both success and a caught failure.
    viewModel.loading.value = false
}
