/*
 * Reads an OAuthCredential from JSON through the Moshi held by AuthPreferences, in the same way as
 * OAuthCredentialParser.
 */
package app.constants

import com.elriren.realestate.auth.vo.OAuthCredential

class OAuthCredentialReader(val storage: AuthPreferences) : (String) -> OAuthCredential? {
    override fun invoke(rawCredentials: String): OAuthCredential? {
        val adapter = storage.moshi.adapter(OAuthCredential::class.java)
        return adapter.fromJson(rawCredentials)
    }
}
