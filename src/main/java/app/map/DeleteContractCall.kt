/*
 * Sends the delete-contract request for a contract and offer with a "true" flag.
 */
package app.map

suspend fun DeleteContractCall(
    viewModel: OffersViewModel,
    contractId: Int,
    offerId: Int,
) = viewModel.retrofitService.deleteContract(contractId, offerId, "true")
