/*
 * A network-only resource: createCall sends the request through the repository's WsManager and
 * parses the body with its Moshi, and observers read the outcome through liveData.
 */
package mc

import androidx.lifecycle.LiveData
import app.auth2.ApiResponse
import app.auth2.NetworkOnlyResource
import app.auth2.ParsedRequest
import app.auth2.Resource
import app.base.AppExecutors
import com.elriren.realestate.profile.vo.UrlTokenLogin

/**
 * Fetches the user's auto-login token once; nothing is stored.
 */
class TokenLoginLiveData(val repository: TokenLoginRepository, appExecutors: AppExecutors) :
    NetworkOnlyResource<UrlTokenLogin?>(appExecutors) {

    val liveData: LiveData<Resource<UrlTokenLogin?>> get() = result

    override fun createCall(): LiveData<ApiResponse<UrlTokenLogin?>> =
        repository.wsManager.asLiveData(ParsedRequest("https://api.listings.example/v1/users/me/token_autologin",
            parser = { repository.moshi.adapter(UrlTokenLogin::class.java).fromJson(it) }))

    /**
     * Left empty, so a fetched token reaches observers but is never written anywhere.
     */
    override fun saveCallResult(item: UrlTokenLogin?) {
    }
}
