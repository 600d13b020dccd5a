/*
 * Sends the push registration token to the server as a basic-auth POST through the navigator's
 * auth-retry call, and ignores the response body.
 */
package app.profile.listeners

import android.util.Log
import app.auth2.AuthMode
import app.auth2.HttpMethod
import app.auth2.ParsedRequest
import com.elriren.realestate.profile.ui.NotificationsFragment

class RegistrationTokenSender(val token: String?, val fragment: NotificationsFragment) {

    suspend operator fun invoke() {
        try {
            // A null token skips the request, so response stays null and the log shows null for
            // both the code and the success flag.
            val response = token?.let {

                ParsedRequest(
                    url = "https://api.listings.example/v1/notifications/token/$it",
                    method = HttpMethod.POST,
                    authType = AuthMode.BASIC,
                    parser = { }

                )
            }?.let {
                fragment.navigator.executeWithAuthRetry(it)
            }
            Log.d(
                "FirebaseTokenRenew",
                "renewFirebaseTokenRequest: codeHttp: " + response?.code + " isSuccess? " + response?.isSuccessful
            )
        } catch (e: Exception) {
            // Any Exception is only logged; invoke never rethrows it.
            Log.e("FirebaseTokenRenew", "Error sending registration to server: " + e.message)
        }
    }



}
