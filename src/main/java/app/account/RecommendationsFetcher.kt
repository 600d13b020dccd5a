/*
 * Fetches the recommendations for one posting through the Retrofit PostingApi service.
 * saveCallResult is empty, so the result goes only to the caller and nothing is cached in the
 * database.
 */
package app.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.ApiResponse
import app.auth2.RetrofitNetworkResource
import app.base.AppExecutors
import app.posting.PostingApi
import com.elriren.realestate.common.vo.Recommendations

internal class RecommendationsFetcher(val repository: AccountRepository,val postingId:String,appExecutors:AppExecutors):RetrofitNetworkResource<Recommendations>(appExecutors){
    override fun createCall(): MutableLiveData<ApiResponse<Recommendations>> {
        return repository.wsManager.createService(PostingApi::class.java).getRecommendations(postingId)
    }

    override fun saveCallResult(item: Recommendations?) {

    }

}
