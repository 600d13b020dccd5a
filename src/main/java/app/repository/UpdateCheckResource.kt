/*
 * Asks the server about the app version through the Retrofit service. It sends a fixed platform
 * name and version string, and nothing is stored.
 */
package app.repository

import androidx.lifecycle.MutableLiveData as u_2
import app.api.ApiService
import app.auth2.ApiResponse
import app.auth2.RetrofitNetworkResource
import app.base.AppExecutors
import app.listing.UpdateRequest
import com.elriren.realestate.common.vo.UpdateResponse

internal class UpdateCheckResource(private val repository: AuthRepository, appExecutors: AppExecutors) :
        RetrofitNetworkResource<UpdateResponse>(appExecutors) {

    /**
     * Left empty: the response is passed on to observers and never persisted.
     */
    override fun saveCallResult(response: UpdateResponse?) {}
    override fun createCall(): u_2<ApiResponse<UpdateResponse>> {
        val updateRequest = UpdateRequest("ANDROID", "7.4.2")
        return repository.wsManager.createService(ApiService::class.java)
                .checkAppVersion(updateRequest)
    }
}
