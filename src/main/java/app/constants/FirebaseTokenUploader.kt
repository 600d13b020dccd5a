/*
 * Stores a push token and registers it with the notifications endpoint. A non-null token is
 * committed under firebase_token, then posted with basic auth through executeWithAuthRetry; the
 * response code and success flag are logged.
 */
package app.constants

import android.util.Log
import app.auth2.AuthMode
import app.auth2.HttpMethod
import app.auth2.ParsedRequest
import com.elriren.realestate.MainActivity

class FirebaseTokenUploader(val token: String?, val activity: MainActivity) {
    operator fun invoke() {
        token?.also { activity.sharedPreferences.edit().putString("firebase_token", it).commit() }

        // With a null token no request is built, so nothing is sent and the log shows null for
        // both values.
        val parsedRequest = if (null == token) null else ParsedRequest(
            url = "https://api.realty.example/v1/notifications/token/$token",
            method = HttpMethod.POST,
            authType = AuthMode.BASIC,
            parser = MoshiOAuthCredentialParser(activity))

        val callable = parsedRequest?.let { activity.wsManager.executeWithAuthRetry(it) }
        val apiResponse = callable

        Log.d("RENewFirebaseMessagingService", "renewFirebaseTokenRequest: codeHttp: ${apiResponse?.code} isSucces? ${apiResponse?.isSuccessful}")
    }
}
