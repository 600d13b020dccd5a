package auth

import app.constants.AuthPreferences

/**
 * Génère les headers d'authentification à partir d'un [AuthPreferences].
 *
 * Récupère et stocke les composants du header d'authentification à partir des préférences
 * utilisateur.
 */
class AuthHeaders(credentialsProvider: AuthPreferences) {

    /**
     * Throws at construction when no app UUID is stored.
     */
    val userId = credentialsProvider.getAppUuid()!!

    val authorization = run {
        // The client token is only a fallback, used when no user_access_token is saved.
        val token = credentialsProvider.clientAccessToken
        "Bearer ${credentialsProvider.prefs.getString("user_access_token", token)}"
    }
}
