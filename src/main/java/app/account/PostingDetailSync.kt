/*
 * Serves one posting's detail from the local database and requests it from the network only when
 * no row is stored. loadFromDb observes the posting by id, createCall fetches it through
 * PostingApi, and saveCallResult writes the returned posting back through postingDao.
 */
package app.account

import android.util.Log
import androidx.lifecycle.LiveData
import app.auth2.ApiResponse
import app.auth2.CachedNetworkResource
import app.base.AppExecutors
import app.posting2.PostingApi
import com.elriren.realestate.common.vo.PostingDetail
import com.elriren.realestate.db.BSREPosting

internal class PostingDetailSync(val component: AccountRepository, val postingId: String,
                        appExecutors: AppExecutors
) : CachedNetworkResource<BSREPosting, PostingDetail>(appExecutors) {

    /**
     * A stored posting is never refreshed; only a missing one triggers a request.
     */
    override fun shouldFetch(data: BSREPosting?): Boolean = data == null

    override fun loadFromDb(): LiveData<BSREPosting> {
        return component.database.postingDao().observePosting(postingId)
    }

    override fun createCall(): androidx.lifecycle.MutableLiveData<ApiResponse<PostingDetail>> {
        return component.webServiceManager.createService(PostingApi::class.java).posting(postingId = postingId)
    }

    override fun saveCallResult(result: PostingDetail?) {
        Log.d("response save", " Save posting $result")
        // A null result, or a result without a posting, saves nothing.
        result?.posting?.apply {
            component.database.postingDao().savePosting(this.copy(favorite = this.favorite, discarded = this.discarded))
        }
    }
}
