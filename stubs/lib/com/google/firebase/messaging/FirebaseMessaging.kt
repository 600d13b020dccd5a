// Stands in for Firebase Cloud Messaging's token API: the registration token lives on this machine and a test can set it.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    /** The current registration token; null until one is asked for, or after deleteToken. */
    @Volatile
    var registrationToken: String? = null

    val token: Task<String>
        get() = Tasks.forResult(synchronized(this) {
            // Minted without calling any FirebaseMessagingService.onNewToken, which FCM calls for
            // each new token.
            registrationToken ?: UUID.randomUUID().toString().also { registrationToken = it }
        })

    fun deleteToken(): Task<Void> {
        registrationToken = null
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
