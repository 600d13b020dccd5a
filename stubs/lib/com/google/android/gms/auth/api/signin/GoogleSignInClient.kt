// Stands in for Google Sign-In's GoogleSignInClient (play-services-auth): Play services can't run here.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent

/**
 * Starts a sign-in: signInIntent is the intent an activity is started for, and its result goes to
 * GoogleSignIn.getSignedInAccountFromIntent.
 */
class GoogleSignInClient internal constructor(private val context: Context, val options: GoogleSignInOptions) {

    val signInIntent: Intent
        get() = Intent(GoogleSignIn.ACTION_SIGN_IN).setPackage(context.packageName)
            .putExtra(GoogleSignIn.EXTRA_SERVER_CLIENT_ID, options.serverClientId)
}
