/*
 * Sends an EditPasswordUserRequest body in a PUT to the user's password endpoint. The reply comes
 * back as the raw response text. AccountRepository.changePassword builds this request and returns
 * its result.
 */
package app.account

import androidx.lifecycle.LiveData
import app.auth2.ApiResponse
import app.auth2.HttpMethod
import app.auth2.NetworkOnlyResource
import app.auth2.ParsedRequest
import app.base.AppExecutors

internal class ChangePasswordRequest(val repository: AccountRepository, val request: EditPasswordUserRequest, appExecutors: AppExecutors) : NetworkOnlyResource<String>(appExecutors) {
    override fun createCall(): LiveData<ApiResponse<String>> {
        return repository.wsManager.asLiveData(ParsedRequest("https://api.listings.example/v1/users/me/password", HttpMethod.PUT,request, parser = ChangePasswordResponseMapper))
    }

    override fun saveCallResult(item: String?) {

    }

    /**
     * Identity parser: the response string is returned as is, so callers get the raw body.
     * saveCallResult stores nothing.
     */
    object ChangePasswordResponseMapper : (String) -> String {
        override fun invoke(p1: String): String {
            return p1
        }
    }
}
