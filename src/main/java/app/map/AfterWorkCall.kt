/*
 * Sends the after-work request for a worker with a "true" flag and a formatNow timestamp.
 */
package app.map

import app.util.formatNow

suspend fun AfterWorkCall(
    viewModel: OffersViewModel,
    workerId: Int,
) = viewModel.retrofitService.afterWork(workerId, "true", formatNow("yyyy-MM-dd H:mm:ss"))
