/*
 * Sends a lead message about one posting through the PostingApi service that the repository's
 * wsManager builds. The RetrofitNetworkResource base turns the call into a network resource whose
 * response arrives as LiveData.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import app.auth2.ApiResponse
import app.auth2.RetrofitNetworkResource
import app.base.AppExecutors
import com.elriren.realestate.common.vo.BSRELeadMessage
import com.elriren.realestate.listing.data.repos.ContactRequest
import api.PostingApi

class LeadMessageRequest(
        val repository: ListingRepository,
        val postingId: String,
        val contactRequest: ContactRequest,
        appExecutors: AppExecutors
) : RetrofitNetworkResource<BSRELeadMessage>(appExecutors) {

    /**
     * A new PostingApi service is built on every call. postingId and contactRequest go straight to
     * sendLeadMessage, which already returns LiveData of ApiResponse.
     */
    override fun createCall(): MutableLiveData<ApiResponse<BSRELeadMessage>> {
        return repository.wsManager.createService(PostingApi::class.java)
                .sendLeadMessage(postingId, contactRequest)
    }

    override fun saveCallResult(item: BSRELeadMessage?) {
        item.toString()
    }
}
