/*
 * Carries a person's profile as JSON: identity, contact, location, contract counters, referral
 * fields and rates, under snake_case keys. Every field is nullable with a null default, so any
 * subset of keys can be sent or parsed, and an absent key reads back as null.
 */
package handy.man.retrofit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Coordinates here are Float, while OfferResponse uses Double.
 */
@JsonClass(generateAdapter = true)
data class PersonRequest(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "uid") val uid: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "phone_int") val phoneInt: Int? = null,
    @Json(name = "lat") val lat: Float? = null,
    @Json(name = "lng") val lng: Float? = null,
    @Json(name = "contracts_done") val contractsDone: Int? = null,
    @Json(name = "canceled_contracts") val canceledContracts: Int? = null,
    @Json(name = "failed_times") val failedTimes: Int? = null,
    @Json(name = "status") val status: Boolean? = null,
    @Json(name = "referrer") val referrer: String? = null,
    @Json(name = "referral_link") val referralLink: String? = null,
    @Json(name = "daily_rate") val dailyRate: Int? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "hourly_rate") val hourlyRate: Int? = null,
)
