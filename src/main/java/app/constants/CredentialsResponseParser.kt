/*
 * Parses a JSON string into CredentialsResponse using the Moshi held by AuthPreferences, as a
 * plain (String) function.
 */
package app.constants

import com.elriren.realestate.auth.vo.CredentialsResponse

class CredentialsResponseParser(val storage: AuthPreferences) : (String) -> CredentialsResponse? {
    override fun invoke(credentials: String): CredentialsResponse? {
        val adapter = storage.moshi.adapter(CredentialsResponse::class.java)
        return adapter.fromJson(credentials)
    }
}
