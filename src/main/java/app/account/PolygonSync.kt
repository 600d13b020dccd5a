/*
 * Fetches the Polygon for one location id through PostingApi, creating the service on each
 * createCall; saveCallResult stores nothing.
 */
package app.account

import app.auth2.ApiResponse
import app.auth2.RetrofitNetworkResource
import app.base.AppExecutors
import app.posting2.PostingApi
import com.elriren.realestate.common.vo.Polygon

class PolygonSync(val component: AccountRepository, val locationId: String, appExecutors: AppExecutors) : RetrofitNetworkResource<Polygon>(appExecutors) {

    override fun createCall(): androidx.lifecycle.MutableLiveData<ApiResponse<Polygon>> {
        return component.webServiceManager.createService(PostingApi::class.java).polygon(locationId = locationId)
    }

    override fun saveCallResult(result: Polygon?) {
    }

}
