/*
 * Describes a login and sets user_id_custom as a user property, which the tracker applies before
 * logging the event.
 */
package app.analytics

import android.os.Bundle

data class LoginEvent(
    val screenName: String,
    val method: String,
    val idUser: String,
    val loginOrigin: String
) : AnalyticsEvent(userProperty = UserProperty("user_id_custom", idUser)) {
    override fun getName(): String = "login"

    override val params: Bundle get() = Bundle().apply {
        // Any screen name other than Login is reported as Registro; likewise below, only method
        // Manual keeps Manual and any other method becomes Redes.
        putString("custom_firebase_screen", if(screenName == "Login") "Login" else "Registro")
        putString("user_id_custom", idUser)
        putString("method", method)
        putString("login_type", if(method == "Manual") "Manual" else "Redes")
        putString("login_origin", loginOrigin)
    }
}
