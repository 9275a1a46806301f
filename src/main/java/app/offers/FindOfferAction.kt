/*
 * Asks the Retrofit service for an offer at a map position, passing latitude, longitude and a
 * formatNow timestamp; the result may be null.
 */
package app.offers

import app.util.formatNow

import com.google.android.gms.maps.model.LatLng

import handy.man.retrofit.RetrofitApiService

class FindOfferAction(
    private val owner: OfferRepository,
    private val location: LatLng
) {
    suspend operator fun invoke(): OfferWithReward? = (owner.api.first as RetrofitApiService)
        .findOffer(location.latitude, location.longitude, formatNow("yyyy-MM-dd H:mm:ss"))
}
