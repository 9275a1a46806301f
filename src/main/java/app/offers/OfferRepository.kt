/*
 * Gives offer and profile access over a SessionHandler, whose second member supplies the
 * MapperSettings streams and whose first member the action classes cast to RetrofitApiService.
 * Stream properties are built once in init. Suspend methods either return cold flows wrapping a
 * profile operation or collect a handler flow to completion. Every flow passes through
 * flowOn(defaultDispatcher), so upstream work runs there while collectors keep their own context.
 */
package app.offers

import D4.p_2

import app.state.LocationState
import app.state.ProfileCache
import app.profile.MappedProfileFlow
import app.profile.MapperSettings
import app.profile.OffersStartAction
import app.profile.ProfileSaveFlow
import app.profile.ProfileUpdateFlow
import app.profile.UpdateProfileFlow
import app.session.SessionHandler

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.auth.FirebaseUser

import handy.man.retrofit.OfferResponse
import handy.man.retrofit.PersonRequest

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import results.OfferResult
import settings.ToggleState

/**
 * Exposes the [SessionHandler] and [MapperSettings] flows on the given dispatcher.
 */
class OfferRepository(
    val api: SessionHandler,
    private val defaultDispatcher: CoroutineDispatcher
) {

    @JvmField val chargingState: Flow<LocationState>

    val contracts: Flow<ToggleState>

    @JvmField val applyException: Flow<Boolean>

    @JvmField val logoutException: Flow<Boolean>

    init {
        // The cast requires the handler's second member to be MapperSettings; all four streams
        // below read from it.
        val mapper = api.second as MapperSettings
        // Each MappedProfileFlow gets a different integer argument (0, 1, 2) alongside its source
        // flow.
        chargingState = MappedProfileFlow<LocationState>(p_2(OffersStartAction(), mapper.offersFlow), 0)
            .flowOn(defaultDispatcher)
        contracts = mapper.contractsFlow
            .flowOn(defaultDispatcher)
        applyException = MappedProfileFlow<Boolean>(mapper.profileFlow, 1)
            .flowOn(defaultDispatcher)
        logoutException = MappedProfileFlow<Boolean>(mapper.alertsFlow, 2)
            .flowOn(defaultDispatcher)
    }

    /**
     * Nothing runs until collection, and each collection runs ProfileSaveFlow again.
     */
    suspend fun fetchOffer(id: Int): Flow<model.Result> = flow { ProfileSaveFlow(api, id).execute(this) }
        .flowOn(defaultDispatcher)

    suspend fun saveUser(user: FirebaseUser): Flow<Boolean> = flow { UpdateProfileFlow(user, api).execute(this) }
        .flowOn(defaultDispatcher)

    /**
     * Values are discarded. The call returns only once the update flow completes.
     */
    suspend fun refreshOffer(id: Int) {
        api.updateProfileNumber(id)
            .flowOn(defaultDispatcher)
            .collect()
    }

    /**
     * Email and phone are read from ProfileCache now, not when the returned flow is collected.
     */
    suspend fun createPerson(): Flow<Any?> {
        val request = PersonRequest(
            email = ProfileCache.email,
            phone = ProfileCache.phone
        )
        return flow(ProfileUpdateFlow(api, request))
            .flowOn(defaultDispatcher)
    }

    suspend fun updateLocation(location: LatLng?) {
        // A null location makes this a no-op.
        location?.run {
            api.updateProfileLocation(this)
                .flowOn(defaultDispatcher)
                .collect()
        }
    }

    suspend fun saveToken(token: String) {
        api.updateProfileText(token)
            .flowOn(defaultDispatcher)
            .collect()
    }

    /**
     * This overload is picked over the FirebaseUser saveUser by argument type and returns directly
     * rather than as a flow.
     */
    suspend fun saveUser(request: PersonRequest): PersonRequest? = SetProfileAction(this, request)()

    suspend fun fetchOffer(offerId: Int, workerId: Int): OfferResult? = FetchPageAction(this, offerId, workerId)()

    suspend fun findContract(workerId: Int): OfferResponse = FindContractAction(this, workerId)()

    suspend fun findOffer(location: LatLng): OfferResponse? = FindOfferAction(this, location)()

    suspend fun getOffersList(location: LatLng): List<CustomerOffer> = GetOffersListAction(this, location)()
}
