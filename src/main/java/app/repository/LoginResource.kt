/*
 * Logs a user in with a network-only resource. It posts the username and password as form data
 * with basic authentication, parses the JSON reply into an OAuth credential, and stores that
 * credential.
 */
package app.repository

import androidx.lifecycle.LiveData
import app.auth2.ApiResponse
import app.auth2.AuthMode
import app.auth2.BodyEncoding
import app.auth2.HttpMethod
import app.auth2.NetworkOnlyResource
import app.auth2.ParsedRequest
import app.base.AppExecutors
import com.elriren.realestate.auth.vo.OAuthCredential

internal class LoginResource(
        private val repository: AuthRepository,
        private val username: String,
        private val password: String,
        appExecutors: AppExecutors
) : NetworkOnlyResource<OAuthCredential>(appExecutors) {

    override fun saveCallResult(credential: OAuthCredential?) {
        if (credential != null) {
            val credentialsProvider = repository.credentialsProvider
            // The client access token is cleared before the user credential is saved; a null
            // credential leaves every stored token unchanged.
            credentialsProvider.clearClientAccessToken()
            credentialsProvider.saveCredential(credential)
        }
    }
    /**
     * The parser turns the raw body into a credential with the repository's Moshi adapter for the
     * boxed class.
     */
    override fun createCall(): LiveData<ApiResponse<OAuthCredential>> = repository.wsManager.asLiveData(ParsedRequest("https://api.example/v1/auth/login", HttpMethod.POST , mapOf("username" to username, "password" to password),
    bodyFormat = BodyEncoding.FORM_DATA, authType = AuthMode.BASIC , parser = {r ->repository.moshi.adapter(OAuthCredential::class.javaObjectType).fromJson(r)}   )   )
}
