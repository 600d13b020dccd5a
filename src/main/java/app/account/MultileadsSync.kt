/*
 * Fetches the Multileads data for one posting through PostingApi, creating the service on each
 * createCall; the save step writes nothing.
 */
package app.account

import app.auth2.ApiResponse
import app.auth2.RetrofitNetworkResource
import app.base.AppExecutors
import app.posting2.PostingApi
import com.elriren.realestate.common.vo.Multileads

internal class MultileadsSync(val component: AccountRepository, val postingId: String, appExecutors: AppExecutors) : RetrofitNetworkResource<Multileads>(appExecutors) {

    override fun createCall(): androidx.lifecycle.MutableLiveData<ApiResponse<Multileads>> {
        return component.webServiceManager.createService(PostingApi::class.java).multileads(postingId = postingId)
    }

    override fun saveCallResult(result: Multileads?) {
    }
}
