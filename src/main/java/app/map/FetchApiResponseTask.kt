package app.map

import app.state.ProfileCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FetchApiResponseTask(
    viewModel: OffersViewModel,
    workerId: Int,
) {
    viewModel.loading.value = true
    try {
        val apiResponse = withContext(Dispatchers.IO) {
            AtWorkCall(viewModel, workerId)
        }
        val size = apiResponse?.description
        // A non-null description means refusal; a null description or null response marks the
        // worker at work.
        if (size != null) {
            viewModel.errorMessage.value = size
        } else {
            ProfileCache.confirmed = true
            // Set the current offer again so observers refresh
            val i = viewModel.offers.value
            if (i != null) {
                // Reassigning the same value notifies observers without changing the offer.
                viewModel.offers.value = i
            }
        }
    } catch (e: Exception) {
        e.message?.let { viewModel.errorMessage.value = it }
        e.printStackTrace()
    }
    viewModel.loading.value = false
}
