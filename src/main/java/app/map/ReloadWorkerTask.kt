/*
 * Reloads a worker's offer through the view model's getOffer.
 */
package app.map

suspend fun ReloadWorkerTask(viewModel: OffersViewModel, workerId: Int) {
    viewModel.getOffer(workerId)
}
