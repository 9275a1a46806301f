package app.offers

import D4.p_2

import app.account.ProfileCache
import app.profile.MappedProfileFlow
import app.profile.MapperSettings
import app.profile.OffersStartAction
import app.profile.ProfileSaveFlow
import app.profile.ProfileUpdateFlow
import app.profile.UpdateProfileFlow
import app.session.SessionHandler

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.auth.FirebaseUser

import handy.man.retrofit.PersonRequest

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Exposes the [SessionHandler] and [MapperSettings] flows on the given dispatcher.
 */
class OfferRepository(
    val api: SessionHandler,
    private val defaultDispatcher: CoroutineDispatcher
) {

    val offers: Flow<List<handy.man.settings.CustomerOffer>?>

    val contracts: Flow<List<ContractPayment>>

    val profile: Flow<PersonB?>

    val alerts: Flow<List<Contract?>>

    init {
        // The cast throws during construction if the mapper is another type, so no flow is built.
        val mapper = api.mapper as MapperSettings
        // Each flowOn moves only the upstream work to defaultDispatcher, and collectors keep their
        // own context.
        offers = MappedProfileFlow(p_2(OffersStartAction(), mapper.offersFlow), 0)
            .flowOn(defaultDispatcher)
        contracts = mapper.contractsFlow
            .flowOn(defaultDispatcher)
        profile = MappedProfileFlow(mapper.profileFlow, 1)
            .flowOn(defaultDispatcher)
        alerts = MappedProfileFlow(mapper.alertsFlow, 2)
            .flowOn(defaultDispatcher)
    }

    suspend fun fetchOffer(id: Int): Flow<Result<OfferWithReward?>> = flow(ProfileSaveFlow(api, id))
        .flowOn(defaultDispatcher)

    suspend fun saveUser(user: FirebaseUser): Flow<Result<PersonB?>> = flow(UpdateProfileFlow(user, api))
        .flowOn(defaultDispatcher)

    /**
     * An empty collect() runs the flow only for its side effects and suspends until it completes.
     */
    suspend fun refreshOffer(id: Int) {
        api.fetchPersonById(id)
            .flowOn(defaultDispatcher)
            .collect()
    }

    suspend fun createPerson(): Flow<Result<PersonB?>> {
        // Email and phone are read when this is called, not when the returned flow is collected.
        val request = PersonRequest(
            email = ProfileCache.email,
            phone = ProfileCache.phone
        )
        return flow(ProfileUpdateFlow(api, request))
            .flowOn(defaultDispatcher)
    }

    /**
     * A null location skips the request entirely.
     */
    suspend fun updateLocation(location: LatLng?) {
        location?.run {
            api.fetchPersonAt(this)
                .flowOn(defaultDispatcher)
                .collect()
        }
    }

    suspend fun saveToken(token: String) {
        api.fetchPersonByEmail(token)
            .flowOn(defaultDispatcher)
            .collect()
    }
}
