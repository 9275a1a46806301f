package app.markers

import ads.instant.retrofit.WorkerResponse

import app.util.formatNow

import handy.man.retrofit.RetrofitApiService

/** The pins' source is the one marker cache (the DI builds it as markers.MarkerCache). */
typealias MarkerRepository = markers.MarkerCache

/** The open offers near a point today (job_offers_list.php), as pins. */
suspend fun RetrofitApiService.fetchMarkers(lat: Double, lng: Double): List<WorkerResponse>? =
    getOffersList(lat, lng, formatNow("yyyy-MM-dd H:mm:ss"))?.map { WorkerResponse(it.lat, it.lng, it.comment) }
