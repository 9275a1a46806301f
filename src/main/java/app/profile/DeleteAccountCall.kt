/*
 * Sends the account deletion request for one user id through the session's API service.
 */
package app.profile

import app.session.SessionHandler
import handy.man.retrofit.RetrofitApiService

class DeleteAccountCall(
    private val client: SessionHandler,
    private val userId: Int
) {
    suspend fun execute() = (client.first as RetrofitApiService).deleteAccount(userId)
}
