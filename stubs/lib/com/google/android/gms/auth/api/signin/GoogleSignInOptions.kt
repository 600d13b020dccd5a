// Stands in for Google Sign-In's GoogleSignInOptions (play-services-auth): Play services can't run here.
package com.google.android.gms.auth.api.signin

/**
 * What a sign-in asks Google for: the profile, the e-mail and an id token for the given server.
 */
class GoogleSignInOptions private constructor(
    val profileRequested: Boolean,
    val emailRequested: Boolean,
    val serverClientId: String?
) {
    class Builder(options: GoogleSignInOptions) {
        private var profile = options.profileRequested
        private var email = options.emailRequested
        private var serverClientId = options.serverClientId

        fun requestProfile() = apply { profile = true }

        fun requestEmail() = apply { email = true }

        fun requestIdToken(serverClientId: String) = apply { this.serverClientId = serverClientId }

        fun build() = GoogleSignInOptions(profile, email, serverClientId)
    }

    companion object {
        /**
         * This requests nothing here; the real DEFAULT_SIGN_IN already requests the user id and
         * profile.
         */
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(false, false, null)
    }
}
