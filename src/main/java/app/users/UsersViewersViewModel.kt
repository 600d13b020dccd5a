/*
 * Loads the visit count of one posting from the server, with no local cache. The count follows
 * whatever id is put into postingId.
 */
package app.users

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.auth2.ApiResponse
import app.auth2.AuthMode
import app.auth2.NetworkOnlyResource
import app.auth2.ParsedRequest
import app.auth2.Resource
import app.ui.switchMapLiveData
import com.elriren.realestate.users_viewers.data.service.PostingVisitsResponse

/**
 * How many users have seen the posting whose id is set in postingId.
 */
class UsersViewersViewModel(val repository: AccountRepository) : ViewModel() {
    /**
     * Nothing is requested until a value is set here, and each new id switches fbAnalytics to a
     * fresh request.
     */
    val postingId = MutableLiveData<String>()

    // The visits of the current posting, fetched again for each new id.
    val fbAnalytics: LiveData<Resource<PostingVisitsResponse?>> = postingId.switchMapLiveData { id ->
        object : NetworkOnlyResource<PostingVisitsResponse?>(repository.appExecutors) {
            // The request uses client authentication, not the user's. The body is parsed with a
            // Moshi adapter, whose fromJson can return null, so the type is nullable.
            override fun createCall(): LiveData<ApiResponse<PostingVisitsResponse?>> =
                repository.wsManager.asLiveData(ParsedRequest("https://api.listings.example/v1/postings/$id/visits",
                    authType = AuthMode.CLIENT,
                    parser = { repository.moshi.adapter(PostingVisitsResponse::class.java).fromJson(it) }))

            // This is left empty because network-only results are passed straight to observers and
            // never stored.
            override fun saveCallResult(item: PostingVisitsResponse?) {
            }
        }.result
    }
}
