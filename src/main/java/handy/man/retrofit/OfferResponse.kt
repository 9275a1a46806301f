/*
 * Models one offer or contract as exchanged with the server, with snake_case JSON keys. lat, lng,
 * date and salary have no defaults, so parsing needs them. When their keys are absent,
 * working_hours falls back to 9 and type falls back to NORMAL.
 */
package handy.man.retrofit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import model.OfferType

/**
 * OfferResponseJsonAdapter mirrors these fields' order and types in its option list, mask bits and
 * constructor lookup, so any change here must be made there too.
 */
@JsonClass(generateAdapter = true)
data class OfferResponse(
    @Json(name = "offer_id") val offerId: Int? = null,
    @Json(name = "contract_id") val contractId: Int? = null,
    @Json(name = "lat") val lat: Double,
    @Json(name = "lng") val lng: Double,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "comment") val comment: String? = null,
    @Json(name = "date") val date: String,
    @Json(name = "salary") val salary: Int,
    @Json(name = "start_time") val startTime: Boolean? = null,
    @Json(name = "end_time") val endTime: Boolean? = null,
    @Json(name = "working_hours") val workingHours: Int = 9,
    @Json(name = "type") val type: OfferType = OfferType.NORMAL,
    @Json(name = "profession_id") val professionId: Int? = null,
    // Whether the contract is signed and not finished yet.
    @Json(name = "active") val active: Boolean? = null,
    // Set when the server refuses the request; message says why.
    @Json(name = "error") val error: Boolean? = null,
    @Json(name = "message") val message: String? = null
)
