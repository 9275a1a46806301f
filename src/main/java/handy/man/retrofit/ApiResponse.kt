/*
 * Optional server reply fields; absent keys stay null, and id and description use their property
 * names as keys.
 */
package handy.man.retrofit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiResponse(
    @Json(name = "response") val response: String? = null,
    @Json(name = "result") val result: Int? = null,
    val id: Int? = null,
    val description: String? = null,
)
