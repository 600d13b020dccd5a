package auth2

import android.content.SharedPreferences
import app.constants.AuthPreferences

/**
 * Construction throws NullPointerException when appUuid is null, so create only after it is
 * stored.
 */
class TokenValidator(
    credentialsProvider: AuthPreferences,
    sharedPreferences: SharedPreferences
) {

    init {
        // Fails when no app UUID is stored; the stored access token is read but not used
        credentialsProvider.getAppUuid()!!
        credentialsProvider.prefs.getString("user_access_token", null)
    }

}
