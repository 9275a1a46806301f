package app.search

/** No list of offers near the worker (none fetched yet, or the fetch failed). */
class OffersError

/** The offers near the worker. */
data class OffersLoaded(val offers: List<Any?>)
