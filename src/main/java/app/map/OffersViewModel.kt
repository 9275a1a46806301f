/*
 * Runs the offer search for the map page. startSearch checks the cached profile, then either looks
 * up a contract by the cached id or hands the location and phone to a user-id lookup. fetchOffers
 * checks connectivity, plays a timed countdown in the title and asks the repository for the
 * contract. A response without a contract id goes to schedulePeriodicWork, which tries a nearby
 * offer and otherwise enqueues a periodic worker and loads the nearby list. Results reach the page
 * through the offers, errorMessage, loadingMessage and loading holders and the events state flow,
 * while ProfileCache flags record what was found.
 */
package app.map

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import androidx.lifecycle.K_2
import androidx.lifecycle.P_2
import app.model.toPickupOffer
import app.offers.OfferRepository
import app.search.OffersError
import app.search.OffersLoaded
import app.state.ProfileCache
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.auth.FirebaseAuth
import handy.man.R
import handy.man.retrofit.OfferResponse
import handy.man.retrofit.RetrofitApiService
import handy.man.workManager.OfferNotification
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class OffersViewModel(
    application: Application, val mainRepository: OfferRepository,
    val retrofitService: RetrofitApiService,
) : AndroidViewModel(application) {
    val preferences = application.getSharedPreferences("preferences", 0)
    @JvmField var offers = P_2()
    var errorMessage = P_2()
    private val loadingMessage = P_2()
    @JvmField var loading = P_2()
    val noInternetPrefix = application.getString(R.string.no_internet)
    private val countdownFormat = application.resources.getString(R.string.search_countdown)

    /**
     * Starts as OffersError, so a collector sees that value before any search emits; as a
     * StateFlow it notifies collectors only when a new value differs from the current one by
     * equals.
     */
    private val events = MutableStateFlow<Any>(OffersError())
    /**
     * Refers to the same flow object, so reassigning this var would leave existing collectors on
     * events.
     */
    var eventsAlias = events

    /** The page's subtitle (errors) and title (search progress), as the page observes them. */
    @JvmField val details: K_2 = errorMessage
    @JvmField val status: K_2 = loadingMessage
    /**
     * details and contractError capture the errorMessage object at construction, so reassigning
     * errorMessage later would not move them.
     */
    @JvmField val contractError = errorMessage
    @JvmField val offerSync = MutableLiveData<Event<Any>>()
    val repository get() = mainRepository

    fun startSearch() {
        errorMessage.value = ""
        // Nothing is searched unless location, enabled flag and daily rate are all set; the error
        // text is cleared first either way.
        if (ProfileCache.location == null || !ProfileCache.enabled || ProfileCache.dailyRate == null)
            return
        Firebase.analytics.logEvent("search", null)
        // The title shows the countdown formatted with 1 until runCountdown moves it to 5, 10 and
        // 15.
        loadingMessage.value = String.format(countdownFormat, 1)
        //search by the cached contract id, otherwise by location for a signed-in user
        ProfileCache.id?.let {
            viewModelScope.launch {
                fetchOffers(
                    this@OffersViewModel, it.toInt()
                )
            }
        } ?: ProfileCache.location?.let { center ->
            ProfileCache.phone?.let { query ->
                FirebaseAuth.getInstance().currentUser?.let {
                    // Reached only with no cached id but with a location, phone and signed-in
                    // user; if any is missing, nothing is launched and the title keeps the first
                    // countdown step.
                    viewModelScope.launch {
                        findUserId(
                            this@OffersViewModel, center, query
                        )
                    }
                }
            }
        }
    }

    suspend fun runCountdown() {
        // Suspends for five seconds in all (1+1+1+2) before fetchOffers makes its repository call.
        delay(1000)
        loadingMessage.value = String.format(countdownFormat, 5)
        delay(1000)
        loadingMessage.value = String.format(countdownFormat, 10)
        delay(1000)
        loadingMessage.value = String.format(countdownFormat, 15)
        delay(2000)
    }

    suspend fun getOffer(workerId: Int) = fetchOffers(this, workerId)

    /**
     * Only constructs a UserIdLookupTask from the view model, phone and centre; any work it does
     * lives in that type.
     */
    private suspend fun findUserId(viewModel: OffersViewModel, centre: LatLng, phone: String) =
        UserIdLookupTask(viewModel, phone, centre)

    /**
     * Cellular, Wi-Fi or ethernet connection available
     */
    private fun isOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // API 23 and later read the active network's capabilities; older devices use the
        // deprecated NetworkInfo type, which counts Wi-Fi and mobile but not ethernet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo ?: return false
            return activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI ||
                    activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE
        }
    }

    /**
     * Looks up the offer for a contract id, scheduling the offer worker when none is returned
     */
    suspend fun fetchOffers(viewModel: OffersViewModel, contractId: Int) {
        //first, check for an internet connection
        if (!isOnline(getApplication<Application>())) {
            // Returns before loading is set or the countdown runs; the text is the resource prefix
            // followed by an English sentence.
            errorMessage.value = "${noInternetPrefix} No Internet connection"
            return
        }
        loading.value = true
        runCountdown()
        runCatching {
            mainRepository.findContract(contractId)
        }.onSuccess { offerResponse ->
            if (offerResponse.contractId != null) {
                //success, a contract id is returned
                ProfileCache.offerFound = true
                // offerActive keeps its previous value when the response has no active field.
                offerResponse.active?.let { ProfileCache.offerActive = it }
                offers.value = toPickupOffer(offerResponse)
                // An empty list is emitted because the found offer is shown through offers.
                events.value = OffersLoaded(listOf())
            } else {
                //recreate the worker
                schedulePeriodicWork(contractId)
            }
        }.onFailure { e ->
            e.printStackTrace()
            // A failure without a message leaves the error text unchanged.
            e.message?.let { errorMessage.value = it }
        }
        // Runs after either runCatching branch, so loading is reset after success and after a
        // caught failure.
        loading.value = false
    }

    /**
     * Looks up an offer near the search centre, otherwise schedules a periodic worker to query for one
     */
    private suspend fun schedulePeriodicWork(contractId: Int) {
        val centreLatLng = ProfileCache.location ?: return
        if (!ProfileCache.enabled) return
        // These flags are reset before the lookup so a previous search's result does not persist.
        ProfileCache.offerFound = false
        ProfileCache.offerNotified = false
        ProfileCache.offerActive = false
        var offer: OfferResponse? = null
        try {
            // Any exception leaves offer null, so a failed lookup falls through to scheduling the
            // worker.
            offer = mainRepository.findOffer(centreLatLng)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (offer?.offerId != null) {
            offers.value = toPickupOffer(offer)
            errorMessage.value = ""
            return
        }
        loadingMessage.value = getApplication<Application>().resources.getString(
            R.string.no_open_bookings
        )
        // Keeps the no-bookings title visible for two seconds before the next message.
        delay(2000)
        loadingMessage.value = getApplication<Application>().resources.getString(
            R.string.service_workers
        )

        //add worker with a network constraint
        val constraints: Constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        //build data in key value pairs to pass to worker
        val data: Data = workDataOf("worker id" to contractId)

        // Fifteen minutes is WorkManager's minimum periodic interval; the contract id is passed
        // under the key "worker id".
        val locationWorkRequest = PeriodicWorkRequestBuilder<OfferNotification>(
            15, TimeUnit.MINUTES
        ).setConstraints(constraints).setInputData(data).build()
        // A unique name with UPDATE means repeated searches update the one existing worker instead
        // of enqueuing another.
        WorkManager.getInstance(getApplication<Application>()).enqueueUniquePeriodicWork(
            "offer worker", ExistingPeriodicWorkPolicy.UPDATE, locationWorkRequest
        )
        // Runs after enqueueing, so the nearby list is loaded even when a worker has been
        // scheduled.
        fetchNearbyOffers(centreLatLng)
    }

    /**
     * Fetch a list of nearby offers and emit it to the events flow
     */
    private suspend fun fetchNearbyOffers(centreLatLng: LatLng) {
        // Both outcomes write to events, so the page's collector receives either the list or
        // OffersError.
        runCatching {
            mainRepository.getOffersList(centreLatLng)
        }.onSuccess { jobs ->
            events.emit(OffersLoaded(jobs))
        }.onFailure { e ->
            events.emit(OffersError())
            e.printStackTrace()
        }
    }

}
