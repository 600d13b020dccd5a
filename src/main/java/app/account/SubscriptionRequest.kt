/*
 * Turns a subscription on or off through one fixed subscription URL: POST when subscribe is true,
 * DELETE otherwise. ResponseMapper returns the raw response text unchanged, and wsManager exposes
 * it as LiveData. Nothing is stored after the call.
 */
package app.account

import androidx.lifecycle.LiveData
import app.auth2.ApiResponse
import app.auth2.HttpMethod
import app.auth2.NetworkOnlyResource
import app.auth2.ParsedRequest
import app.base.AppExecutors

class SubscriptionRequest(
        val repository: ListingRepository,
        val subscribe: Boolean,
        appExecutors: AppExecutors
) : NetworkOnlyResource<String>(appExecutors) {

    override fun createCall(): LiveData<ApiResponse<String>> {
        val parsed = ParsedRequest("https://api.homes.example/v1/subscriptions/subscription/3",
                if (subscribe) HttpMethod.POST else HttpMethod.DELETE,
                parser = ResponseMapper)
        return repository.wsManager.asLiveData(parsed)
    }

    override fun saveCallResult(item: String?) {

    }

    /**
     * Hands the response body back as it came, so callers receive the server's text itself.
     */
    object ResponseMapper : Function1<String, String> {
        override fun invoke(s: String): String {
            return s
        }
    }
}
