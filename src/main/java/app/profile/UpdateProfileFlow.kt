package app.profile

import app.session.SessionHandler
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import handy.man.retrofit.PersonRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

class UpdateProfileFlow(
    private val firebaseUser: FirebaseUser,
    private val client: SessionHandler
) {
    suspend fun execute(collector: FlowCollector<Boolean>) {
        val request = PersonRequest(phoneNumber = firebaseUser.getPhoneNumber(), email = firebaseUser.getEmail())
        var result = (client.awaitInvoke { SetProfileCall(client, request).execute() }) as model.Result
        // Any result other than a Failure counts as success.
        if (result !is model.Failure) {
            collector.emit(true)
            return
        }
        // A failure without a PersonRequest ends here without emitting anything.
        val alreadyExists = (result as model.Failure).data
        val existingProfile = alreadyExists as PersonRequest?
        if (existingProfile == null) return

        val personId = existingProfile.id
        // The cache is updated even when the id is null.
        model.ProfileCache.personId = personId
        if (personId == null) {
            collector.emit(false)
            return
        }
        val id = personId as Int
        val mapperSettings = (client.second as MapperSettings).markerStates
        // collectLatest suspends until markerStates completes, so the steps below wait for it.
        mapperSettings.collectLatest { ProfileSaveCollector(client).emit(it) }
        model.ProfileCache.dailyRate = existingProfile.dailyRate
        val profileUpdates = UserProfileChangeRequest.Builder()
        // The numeric id becomes the display name, so 42 becomes "42".
        profileUpdates.setDisplayName(id.toString())
        val builtProfile = profileUpdates.build()
        firebaseUser.updateProfile(builtProfile)
        collector.emit(false)
    }
}
