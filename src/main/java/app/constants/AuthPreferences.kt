/*
 * Keeps auth state in SharedPreferences: app UUID, client token, user access, id and refresh
 * tokens, and when the refresh token was saved. saveCredential writes every user key in one
 * synchronous commit, getUserIdToken derives the id token from the access token when it is blank,
 * and clearSession signs out of the external login and drops the user keys. The Moshi instance is
 * shared with the parser classes that read it through this object.
 */
package app.constants

import android.content.SharedPreferences
import app.ui.getUserIdFromToken
import com.elriren.realestate.auth.vo.OAuthCredential
import com.squareup.moshi.Moshi
import com.facebook.login.LoginManager as ExternalLoginManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AuthPreferences constructor(
    val prefs: SharedPreferences,
    val moshi: Moshi) {

    val clientAccessToken: String?
                get() = prefs.getString("client_access_token", null)

    val userAccessToken: String?
        get() = prefs.getString("user_access_token", null)

    /**
     * Day-first pattern with seconds; the English locale keeps digits and separators the same on
     * every device.
     */
    val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.ENGLISH)

    fun getUserIdToken(): String? {

        val idToken = prefs.getString("user_id_token", "")
        // A missing key reads as the default "", so it also triggers the derive; a null access
        // token writes null, which removes the key, and the next read returns "" again.
        if (idToken.isNullOrBlank()) {

            prefs.edit().putString("user_id_token", userAccessToken?.getUserIdFromToken()).apply()
        }

        // Read again so the caller gets the stored value; apply() updates the in-memory map at
        // once.
        return prefs.getString("user_id_token", "")
    }

    fun clearClientAccessToken() {
        prefs.edit().putString("client_access_token", null).apply()
    }

    fun clearAppUuid() {
        prefs.edit().putString("app_uuid", null).apply()
    }

    fun clearSession(){
        ExternalLoginManager.getInstance().logOut()
        // Only user keys are cleared here; app_uuid and client_access_token stay until their own
        // clear methods run.
        prefs.edit().putString("email",null)
            .putString("user_access_token", null)
            .putString("user_id_token", null)
            .putString("user_refresh_token", null)
            .putString("user_refresh_token_date", null)
            .apply()
    }

    fun saveClientCredentials(app_uuid: String?, client_access_token: String?) : Boolean {

        // commit() blocks and returns whether the write reached disk, unlike the apply() calls
        // above.
        return prefs.edit().putString("app_uuid", app_uuid)
            .putString("client_access_token", client_access_token)
            .commit()
    }

    fun saveCredential(credential: OAuthCredential?) : Boolean {

        // A null credential removes every user token key, yet the save date is still stamped.
        return prefs.edit().putString("user_access_token", credential?.accessToken)
            .putString("user_id_token", credential?.accessToken?.getUserIdFromToken())
            .putString("user_refresh_token", credential?.refreshToken)
            .putString("user_refresh_token_date", Calendar.getInstance().time.let {
                dateFormat.format(it)
            })
            .commit()
    }

    fun getUserRefreshToken() = prefs.getString("user_refresh_token", "")

    fun getAppUuid() = prefs.getString("app_uuid", null)

    // The call forms the screens read the stored values by.
    fun uuid() = getAppUuid()

    fun clientToken() = clientAccessToken

    fun userToken() = userAccessToken

    fun userAccessToken() = userAccessToken

    fun userId() = getUserIdToken()
}
