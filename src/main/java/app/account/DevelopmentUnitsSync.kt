/*
 * Requests the development units of the posting named by postingId from PostingApi, creating the
 * service on each createCall; saving the response writes nothing to the database.
 */
package app.account

import app.auth2.ApiResponse
import app.auth2.RetrofitNetworkResource
import app.base.AppExecutors
import app.posting2.PostingApi
import com.elriren.realestate.db.DevelopmentUnit

internal class DevelopmentUnitsSync(val component: AccountRepository, val postingId: String, appExecutors: AppExecutors) : RetrofitNetworkResource<List<DevelopmentUnit>>(appExecutors) {

    override fun createCall(): androidx.lifecycle.MutableLiveData<ApiResponse<List<DevelopmentUnit>>> {
        return component.webServiceManager.createService(PostingApi::class.java).units(postingId = postingId)
    }

    override fun saveCallResult(result: List<DevelopmentUnit>?) {
    }
}
