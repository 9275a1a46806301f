/*
 * Looks up one contract by id through the repository's Retrofit service, sending a formatNow
 * string in yyyy-MM-dd form.
 */
package app.offers

import app.util.formatNow

import handy.man.retrofit.RetrofitApiService

class FindContractAction(
    private val owner: OfferRepository,
    private val contractId: Int
) {
    suspend operator fun invoke(): ContractPayment = (owner.api.first as RetrofitApiService)
        .findContract(contractId, formatNow("yyyy-MM-dd"))
}
