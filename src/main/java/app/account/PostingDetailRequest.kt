/*
 * Fetches one posting's details from the PostingApi service that the repository's wsManager
 * creates. The RetrofitNetworkResource base exposes the response as LiveData, and this class does
 * not save the fetched item anywhere.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import app.auth2.ApiResponse
import app.auth2.RetrofitNetworkResource
import app.base.AppExecutors
import com.elriren.realestate.common.vo.PostingDetailFromApi
import api.PostingApi

class PostingDetailRequest(
        val repository: ListingRepository,
        val postingId: String,
        appExecutors: AppExecutors
) : RetrofitNetworkResource<PostingDetailFromApi>(appExecutors) {

    override fun createCall(): MutableLiveData<ApiResponse<PostingDetailFromApi>> {
        return repository.wsManager.createService(PostingApi::class.java).getPostingDetail(postingId)
    }

    override fun saveCallResult(item: PostingDetailFromApi?) {
        item.toString()
    }
}
