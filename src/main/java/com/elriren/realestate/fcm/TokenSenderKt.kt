/*
 * Stores a new push token, then registers it with the server and logs the outcome.
 */
package com.elriren.realestate.fcm

import android.util.Log
import app.auth2.AuthMode
import app.auth2.HttpMethod
import app.auth2.ParsedRequest

/**
 * Keeps a refreshed push token and registers it with the notifications endpoint, as MainActivity
 * does for the token it asks for; the response is only logged.
 */
fun sendToken(token: String, service: RENewFirebaseMessagingService) {
    // commit writes synchronously, so the token is saved before the request, even when the request
    // later fails.
    service.sharedPreferences.edit().putString("firebase_token", token).commit()
    try {
        // The call returns a response directly, so this function must run off the main thread. The
        // parser keeps the raw response.
        val response = service.repository.executeWithAuthRetry(
            ParsedRequest(
                url = "https://api.realty.example/v1/notifications/token/$token",
                method = HttpMethod.POST,
                authType = AuthMode.BASIC,
                parser = { it }
            )
        )
        // A non-success status is only logged, and nothing is retried here.
        Log.d("RENewFirebaseMessagingService", "renewFirebaseTokenRequest: codeHttp: ${response.code} isSucces? ${response.isSuccessful}")
    } catch (e: Exception) {
        // Every exception is swallowed. The stored token remains, with no second registration
        // attempt.
        Log.e("RENewFirebaseMessagingService", "Error sending registration to server: " + e.message)
    }
}
