/*
 * Sends the at-work request for a worker with a "true" flag and a formatNow timestamp.
 */
package app.map

import app.util.formatNow

suspend fun AtWorkCall(viewModel: OffersViewModel, workerId: Int) =
    viewModel.retrofitService.atWork(workerId, "true", formatNow("yyyy-MM-dd H:mm:ss"))
