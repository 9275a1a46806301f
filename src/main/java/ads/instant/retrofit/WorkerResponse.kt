package ads.instant.retrofit

/** One pin as the server's answer gives it: where, and its title. */
data class WorkerResponse(val latitude: Double, val longitude: Double, val title: String?)
