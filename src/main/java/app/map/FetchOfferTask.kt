/*
 * Deletes a contract through the API on the IO dispatcher. It then either resets the cached
 * contract flags and publishes the returned offer, or shows the server's message as an error.
 */
package app.map

import app.mapper.toOffer
import app.state.ProfileCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FetchOfferTask(
    viewModel: OffersViewModel,
    contractId: Int,
    offerId: Int,
) {
    viewModel.loading.value = true
    try {
        val offerResponse = withContext(Dispatchers.IO) {
            DeleteContractCall(viewModel, contractId, offerId)
        }

        val size = offerResponse?.error
        val owner = offerResponse?.message
        // Refusal needs both an error and a message; a null response also resets the flags and
        // publishes a null offer.
        if (offerResponse == null || size == null || owner == null) {
            ProfileCache.contractAccepted = false
            ProfileCache.started = false
            ProfileCache.confirmed = false
            val offer = offerResponse?.toOffer()
            viewModel.offers.value = offer
        } else viewModel.errorMessage.value = owner

    } catch (e: Exception) {
        e.message?.let { viewModel.errorMessage.value = it }
        e.printStackTrace()
    }
    viewModel.loading.value = false
}
