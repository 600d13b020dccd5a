/*
 * Logs the user out with a POST to the logout endpoint and parses the reply as CredentialsResponse
 * with Moshi. For a non-null reply, saveCallResult clears the session and saves the client uuid
 * and access token the reply carries. It also wipes the stored profile keys that fetchUser writes.
 */
package app.account

import androidx.lifecycle.LiveData
import app.auth2.ApiResponse
import app.auth2.HttpMethod
import app.auth2.NetworkOnlyResource
import app.auth2.ParsedRequest
import app.base.AppExecutors
import com.elriren.realestate.auth.vo.CredentialsResponse

class LogoutRequest(val repository: AccountRepository, appExecutors: AppExecutors) : NetworkOnlyResource<CredentialsResponse>(appExecutors) {
    override fun createCall(): LiveData<ApiResponse<CredentialsResponse>> {
        return repository.wsManager.asLiveData(ParsedRequest("https://api.listings.example/v1/auth/logout", method = HttpMethod.POST, parser = {
            repository.moshi.adapter(CredentialsResponse::class.java).fromJson(it)
        }))
    }

    override fun saveCallResult(item: CredentialsResponse?) {
        // A null reply changes nothing: the session and the stored profile stay as they were.
        if (item != null) {
            repository.credentialsProvider.clearSession()
            repository.credentialsProvider.saveClientCredentials(item.uuid.uuid, item.oauth.accessToken)
            // In SharedPreferences, putString with a null value removes the key, so getEmail
            // returns null afterwards.
            repository.sharedPreferences.edit()
                    .putString("first_name", null)
                    .putString("last_name", null)
                    .putString("email", null)
                    .putString("user_type", null)
                    .putString("phone", null)
                    .putString("cell_phone", null)
                    .apply()
        }
    }
}
