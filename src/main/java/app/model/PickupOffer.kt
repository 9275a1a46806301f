package app.model

import com.google.android.gms.maps.model.LatLng
import handy.man.retrofit.OfferResponse
import model.Offer
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The server's offer as the offers page shows it; the date is the start in local time.
 */
fun toPickupOffer(response: OfferResponse): Offer = Offer(
    response.offerId,
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(response.date),
    response.workingHours,
    response.contractId,
    response.salary,
    response.comment,
    response.phone,
    LatLng(response.lat, response.lng),
)
