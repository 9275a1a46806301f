/*
 * Fetches offers near a map position from the Retrofit service with a formatNow timestamp, then
 * converts each response item.
 */
package app.offers

import app.mappers.toCustomerOffer
import app.util.formatNow

import com.google.android.gms.maps.model.LatLng

import handy.man.retrofit.RetrofitApiService

class GetOffersListAction(
    private val owner: OfferRepository,
    private val location: LatLng
) {
    suspend operator fun invoke(): List<CustomerOffer> = (owner.api.first as RetrofitApiService)
        .getOffersList(location.latitude, location.longitude, formatNow("yyyy-MM-dd H:mm:ss"))
        .map { o -> o.toCustomerOffer() }
}
