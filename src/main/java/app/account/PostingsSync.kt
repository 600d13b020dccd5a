/*
 * Runs a postings search whose parameters come from filter.toQueryString(), with the listing
 * search name and a paging limit of 0. The body is parsed into PostingsResult with Moshi. No
 * database is read or written here, since saveCallResult is empty and there is no loadFromDb.
 */
package app.account

import androidx.lifecycle.LiveData
import app.auth2.ApiResponse
import app.auth2.NetworkOnlyResource
import app.auth2.ParsedRequest
import app.base.AppExecutors
import app.search.Filter
import com.elriren.realestate.listing.vo.PostingsResult

internal class PostingsSync(val component: AccountRepository, val filter: Filter, appExecutors: AppExecutors) : NetworkOnlyResource<PostingsResult>(appExecutors) {

    override fun saveCallResult(result: PostingsResult?) {
    }

    override fun createCall(): LiveData<ApiResponse<PostingsResult>> {
        return component.run { webServiceManager.asLiveData(ParsedRequest(url = "https://api.listings.example/v3/postings?search.name=listing&paging.limit=0&search.parameters=${filter.toQueryString()}",
            parser = {moshi.adapter(PostingsResult::class.java).fromJson(it)})) }
    }
}
