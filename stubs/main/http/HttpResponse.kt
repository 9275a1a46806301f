package http

/** OkHttp's Response. */
typealias HttpResponse = okhttp3.Response
