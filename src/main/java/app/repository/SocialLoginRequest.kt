/*
 * Logs a user in through a social network. createCall posts the network id and the code as query
 * parameters to the social login endpoint with basic authentication. It parses the JSON reply into
 * an OAuthCredential with the repository's Moshi, and saveCallResult stores that credential in
 * place of the client access token.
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
import com.elriren.realestate.common.vo.SocialNetwork

internal class SocialLoginRequest(private val repository: AuthRepository, private val socialNetwork: SocialNetwork, private val code: String, appExecutors: AppExecutors) : NetworkOnlyResource<OAuthCredential>(appExecutors) {
    override fun createCall(): LiveData<ApiResponse<OAuthCredential>> {
        // If Moshi returns null for the reply, the cast to OAuthCredential throws instead of
        // passing null on.
        return repository.wsManager.asLiveData(ParsedRequest<OAuthCredential>(
                url = "https://api.listings.example/v1/auth/login/social?social_network=" + socialNetwork.id + "&code=" + code,
                method = HttpMethod.POST,
                authType = AuthMode.BASIC,
                parser = { input: String -> repository.moshi.adapter(OAuthCredential::class.java).fromJson(input) as OAuthCredential }
        ))
    }

    override fun saveCallResult(item: OAuthCredential?) {
        if (item != null) {
            repository.credentialsProvider.clearClientAccessToken()
            repository.credentialsProvider.saveCredential(item)
        }
    }
}
