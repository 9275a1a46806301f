/*
 * Packages a profile update as a suspending call that sends the request through the handler's
 * first element, cast to RetrofitApiService.
 */
package app.profile

import app.session.SessionHandler
import handy.man.retrofit.PersonRequest
import handy.man.retrofit.RetrofitApiService

class ProfileUpdateCall(
    private val repository: SessionHandler,
    private val request: PersonRequest
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? = (repository.first as RetrofitApiService).updateProfile(request)

}
