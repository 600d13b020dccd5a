// Stands in for Google Sign-In's GoogleSignInAccount (play-services-auth): Play services can't run here.
package com.google.android.gms.auth.api.signin

/**
 * The account of a signed-in Google user, as sign-in hands it to the app.
 */
class GoogleSignInAccount(
    val idToken: String?,
    val email: String?,
    val givenName: String?,
    val familyName: String?
)
