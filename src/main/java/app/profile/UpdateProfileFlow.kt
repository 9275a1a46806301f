/*
 * Registers the Firebase user's phone and email with the server. It then caches the returned id
 * and daily rate, resends pending marker settings and sets the Firebase display name to the id.
 * The collector receives true only when the call fails. It receives false when the id is missing
 * or after the full path. A success without a PersonRequest emits nothing.
 */
package app.profile

import app.session.SessionHandler
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import handy.man.retrofit.PersonRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import results.SuccessState

class UpdateProfileFlow(
    private val firebaseUser: FirebaseUser,
    private val client: SessionHandler
) {
    suspend fun execute(collector: FlowCollector<Boolean>) {
        val request = PersonRequest(phone = firebaseUser.getPhoneNumber(), email = firebaseUser.getEmail())
        var result = (client.safeCall { SetProfileCall(client, request).execute() }) as model.Result
        // Without the server's reply (the call failed) nothing is kept.
        if (result !is SuccessState) {
            collector.emit(true)
            return
        }
        // A reply without a PersonRequest ends here without emitting anything.
        val alreadyExists = (result as SuccessState).data
        val existingProfile = alreadyExists as PersonRequest?
        if (existingProfile == null) return

        val personId = existingProfile.id
        // The id is cached before the null check, so a missing id stores null in ProfileCache.
        app.state.ProfileCache.id = personId
        if (personId == null) {
            collector.emit(false)
            return
        }
        val id = personId as Int
        // client.second must hold MapperSettings, otherwise this cast throws.
        val mapperSettings = (client.second as MapperSettings).markerStates
        // The kept values that wait to be sent again are read once.
        ProfileSaveCollector(client).emit(mapperSettings.first())
        app.state.ProfileCache.dailyRate = existingProfile.dailyRate
        val profileUpdates = UserProfileChangeRequest.Builder()
        profileUpdates.setDisplayName(id.toString())
        val builtProfile = profileUpdates.build()
        // updateProfile returns a Task that is not awaited here, so false is emitted before
        // Firebase finishes the change.
        firebaseUser.updateProfile(builtProfile)
        collector.emit(false)
    }
}
