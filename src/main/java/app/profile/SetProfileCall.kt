/*
 * Casts the session's first value to RetrofitApiService and submits the PersonRequest through
 * setProfile, returning that call's result.
 */
package app.profile

import app.session.SessionHandler
import handy.man.retrofit.PersonRequest
import handy.man.retrofit.RetrofitApiService

class SetProfileCall(
    private val client: SessionHandler,
    private val request: PersonRequest
) {
    suspend fun execute() = (client.first as RetrofitApiService).setProfile(request)
}
