package app.ui

import com.auth0.android.jwt.JWT

/**
 * The user_id claim of a JWT access token, null when the token has none; the receiver form of
 * getUserIdFromToken(token) in ViewUtilsKt.kt, which is how AuthPreferences calls it.
 */
fun String.getUserIdFromToken(): String? = JWT(this).getClaim("user_id").asString()
