/*
 * Registers the user through the repository with their phone number, location and stored referrer.
 * The returned id is saved in ProfileCache and preferences, and that worker's offer is then
 * loaded. A failure or a missing id removes the stored worker id, sets the cached id to -1 and
 * shows a no-internet error.
 */
package app.map

import app.state.ProfileCache
import com.google.android.gms.maps.model.LatLng
import handy.man.retrofit.PersonRequest

suspend fun UserIdLookupTask(
    viewModel: OffersViewModel,
    phoneNumber: String?,
    latLng: LatLng,
) {
    // A referrer stored under another type throws ClassCastException, and the code falls back to
    // an empty string.
    val referrer = try {
        viewModel.preferences.getString("referrer", "")
    } catch (e: ClassCastException) {
        e.printStackTrace()
        ""
    }
    // Plus signs are stripped before parsing, and any value outside Int range gives null, e.g.
    // "+12345678901" becomes 12345678901, which exceeds 2147483647.
    val itz = phoneNumber?.replace("+","")?.toIntOrNull()
    val request =
        PersonRequest(
            phone = phoneNumber,
            phoneInt = itz,
            lat = latLng.latitude.toFloat(),
            lng = latLng.longitude.toFloat(), referrer = referrer
        )
    var personDBO: PersonRequest? = null
    try {
        personDBO = viewModel.repository.saveUser(request)
    } catch (e: Exception) {
        viewModel.preferences
            .edit()
            .remove("worker_id")
            .apply()
        // A failure marks no known user, as the no-id branch below does, and keeps this message.
        viewModel.errorMessage.value =
            viewModel.noInternetPrefix + " to get user ID " + e.message
        e.printStackTrace()
        ProfileCache.id = -1
        return
    }
    val workerId = personDBO?.id
    if (personDBO != null && workerId != null) {
        ProfileCache.id = workerId
        viewModel.preferences
            .edit()
            .putInt("worker_id", workerId)
            .apply()
        viewModel.getOffer(workerId)
        return
    }
    ProfileCache.id = -1
    viewModel.preferences
        .edit()
        .remove("worker_id")
        .apply()
    viewModel.errorMessage.value =
        viewModel.noInternetPrefix + " to get user ID"
}
