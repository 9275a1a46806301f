/*
 * Each class wraps one suspend function of this package. invoke ignores the scope and calls that
 * function with the fields the class was built with. The class therefore adds no logic of its own,
 * and any failure comes straight from the function.
 */
package app.map

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The Java callers launch this package's suspend functions as coroutine blocks under these names
// (a class per block, as compiled Kotlin lambdas are). The completion they pass is unused: launch
// supplies its own.

class AfterWorkTask(
    private val viewModel: OffersViewModel, private val workerId: Int, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The two-argument call resolves to the package's same-named suspend function, not to this
     * three-argument constructor.
     */
    override suspend fun invoke(scope: CoroutineScope) = AfterWorkTask(viewModel, workerId)
}

class FetchApiResponseTask(
    private val viewModel: OffersViewModel, private val workerId: Int, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FetchApiResponseTask(viewModel, workerId)
}

class FetchOfferTask(
    private val viewModel: OffersViewModel, private val contractId: Int, private val offerId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Arguments go on in declaration order, contract id first and offer id second; swapping them
     * would still compile.
     */
    override suspend fun invoke(scope: CoroutineScope) = FetchOfferTask(viewModel, contractId, offerId)
}

class LocationSearchCoroutine(
    private val viewModel: OffersViewModel, private val location: Location, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = locationSearchCoroutine(viewModel, location)
}

/** Accepting an offer: [RepositoryCallTask]. */
class ProfilePageTask(
    private val viewModel: OffersViewModel, private val offerId: Int, private val workerId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Here the class and the function it calls have different names; offerId comes before workerId
     * in both.
     */
    override suspend fun invoke(scope: CoroutineScope) = RepositoryCallTask(viewModel, offerId, workerId)
}

/** Runs for the offers page's lifetime: the offers near the worker go to the page. */
class FragmentLaunchTask(
    private val fragment: MapFragment, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as offerSyncCoroutine runs, so the launching job stays active with it.
     */
    override suspend fun invoke(scope: CoroutineScope) = offerSyncCoroutine(fragment)
}
