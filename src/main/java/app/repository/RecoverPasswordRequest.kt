/*
 * Asks the server to start password recovery for one user. It is a network-only resource that
 * keeps nothing locally. createCall builds a POST to that user's recovery path and hands it to the
 * repository's WsManager, which returns the response as LiveData.
 */
package app.repository

import android.net.Uri
import androidx.lifecycle.LiveData
import app.auth2.ApiResponse
import app.auth2.AuthMode
import app.auth2.HttpMethod
import app.auth2.NetworkOnlyResource
import app.auth2.ParsedRequest
import app.base.AppExecutors

internal class RecoverPasswordRequest(
        private val repository: AuthRepository,
        private val username: String,
        appExecutors: AppExecutors
) : NetworkOnlyResource<Boolean>(appExecutors) {
    override fun createCall(): LiveData<ApiResponse<Boolean>> {
        // appendPath encodes the name, so a name with a space, such as a b, becomes
        // users/a%20b/recovery_password.
        return repository.wsManager.asLiveData(
                ParsedRequest(
                        url = Uri.parse("https://api.listings.example/v1/").buildUpon()
                                .appendPath("users")
                                .appendPath(username)
                                .appendPath("recovery_password")
                                .build().toString(),
                        method = HttpMethod.POST,
                        authType = AuthMode.CLIENT,
                        parser = IsEmptyStringPredicate
                )
        )
    }

    override fun saveCallResult(item: Boolean?) {

    }
}
