/*
 * A function object that parses a JSON string into an OAuth credential with the repository's Moshi
 * adapter.
 */
package app.repository

import com.elriren.realestate.auth.vo.OAuthCredential

class OAuthCredentialReader(private val repository: AuthRepository) : (String) -> OAuthCredential? {
    override fun invoke(json: String) =
        repository.moshi.adapter(OAuthCredential::class.javaObjectType)
            .fromJson(json)
}
