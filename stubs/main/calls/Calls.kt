// Retrofit's call types as app.session.SessionHandler (handleResponse / deliverFailure, the copied
// OkHttpCall callback) names them.
package calls

/** Retrofit's Callback. */
typealias CallCallback = retrofit2.Callback<Any?>

/** Retrofit's Response. */
typealias CallResponse = retrofit2.Response<Any?>

/** Retrofit's OkHttpCall (package-private there): a Call that converts a raw OkHttp response. */
interface ApiCall : retrofit2.Call<Any?> {
    fun parseResponse(rawResponse: okhttp3.Response): CallResponse
}

/** Retrofit's Utils.throwIfFatal (package-private there). */
object Failures {
    @JvmStatic
    fun throwIfFatal(t: Throwable) {
        when (t) {
            is VirtualMachineError, is ThreadDeath, is LinkageError -> throw t
        }
    }
}
