/*
 * Creates a user account on the server and keeps the credential it returns. createCall posts the
 * name and password with basic authentication and parses the reply with OAuthCredentialReader.
 * saveCallResult then replaces the stored client access token with that credential.
 */
package app.repository

import androidx.lifecycle.LiveData
import app.auth2.ApiResponse
import app.auth2.AuthMode
import app.auth2.HttpMethod
import app.auth2.NetworkOnlyResource
import app.auth2.ParsedRequest
import app.base.AppExecutors
import com.elriren.realestate.auth.vo.OAuthCredential
import com.elriren.realestate.onboarding.data.repos.NewUserRequest

internal class SignUpRequest(
        private val repository: AuthRepository,
        private val username: String,
        private val password: String,
        appExecutors: AppExecutors
) : NetworkOnlyResource<OAuthCredential>(appExecutors) {
    override fun createCall(): LiveData<ApiResponse<OAuthCredential>> {
        return repository.wsManager.asLiveData(
                ParsedRequest(
                        url = "https://api.listings.example/v2/auth/account",
                        method = HttpMethod.POST,
                        body = NewUserRequest(username, password),
                        authType = AuthMode.BASIC,
                        parser = OAuthCredentialReader(repository)
                )
        )
    }

    override fun saveCallResult(item: OAuthCredential?) {
        // A null credential leaves the stored tokens as they were. Otherwise the client access
        // token is cleared before the new credential is saved.
        if (item != null) {
            repository.credentialsProvider.clearClientAccessToken()
            repository.credentialsProvider.saveCredential(item)
        }
    }
}
