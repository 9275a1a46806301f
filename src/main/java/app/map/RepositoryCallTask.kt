/*
 * Fetches a worker's contract from the repository. A found contract clears the cached flags,
 * publishes its offer and cancels all scheduled WorkManager work for the application.
 */
package app.map

import android.app.Application
import androidx.work.WorkManager
import app.state.ProfileCache

suspend fun RepositoryCallTask(viewModel: OffersViewModel, workerId:
Int, contractId: Int) {
    runCatching {
        viewModel.repository.fetchOffer(workerId, contractId)
    }.onSuccess { contract ->
        if (contract != null) {
            ProfileCache.contractAccepted = false
            ProfileCache.started = false
            ProfileCache.confirmed = false
            viewModel.offers.value = contract.offer
            WorkManager.getInstance(viewModel.getApplication<Application>()).cancelAllWork()
        } else {
            // A null contract is reported the same way as a thrown failure, with the no-internet
            // prefix.
            viewModel.contractError.value = viewModel.noInternetPrefix
        }
    }.onFailure { e ->
        viewModel.contractError.value = viewModel.noInternetPrefix
        e.printStackTrace()
    }
}
