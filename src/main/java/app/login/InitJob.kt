/*
 * Builds an install-referrer client on the application context and opens its connection. The setup
 * result goes to a SessionHandler made with that client and the view model. Nothing waits for that
 * result, so invoke returns right after startConnection.
 */
package app.login

import app.session.SessionHandler
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the install-referrer client; SessionHandler.onReferrerSetupFinished handles its answer
 * and keeps the referrer (or "FEATURE_NOT_SUPPORTED" without a Play Store).
 */
class InitJob(
    private val viewModel: LoginViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val client = InstallReferrerClient.newBuilder(viewModel.getApplication<android.app.Application>()).build()
        val handler = SessionHandler(client, viewModel, 2, false)
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                handler.onReferrerSetupFinished(responseCode)
            }

            // A dropped connection is ignored, and no reconnect is tried.
            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }
}
