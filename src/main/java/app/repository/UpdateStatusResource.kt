/*
 * Fetches the update toggle through the auth repository's service without storing it anywhere.
 */
package app.repository

import app.api.ApiService
import app.auth2.RetrofitNetworkResource
import app.base.AppExecutors
import com.elriren.realestate.auth.vo.ToogleUpdate

/**
 * The update toggle (v1/toggles/update). The call is made while result is observed.
 */
internal class UpdateStatusResource(private val repository: AuthRepository, appExecutors: AppExecutors) :
        RetrofitNetworkResource<ToogleUpdate>(appExecutors) {

    /**
     * Nothing is saved, so observers get the toggle only through result.
     */
    override fun saveCallResult(item: ToogleUpdate?) {}

    /**
     * A new service object is created on each call.
     */
    override fun createCall() = repository.wsManager.createService(ApiService::class.java).fetchToggles()
}
