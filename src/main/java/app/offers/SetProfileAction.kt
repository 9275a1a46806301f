/*
 * Sends a PersonRequest to the Retrofit service's setProfile and returns its possibly null
 * PersonRequest.
 */
package app.offers

import handy.man.retrofit.PersonRequest
import handy.man.retrofit.RetrofitApiService

class SetProfileAction(
    private val owner: OfferRepository,
    private val request: PersonRequest
) {
    suspend operator fun invoke(): PersonRequest? = (owner.api.first as RetrofitApiService).setProfile(request)
}
