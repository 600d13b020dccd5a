package app.account

import androidx.lifecycle.MutableLiveData
import app.analytics.FirebaseEventTracker
import app.auth2.LoadState
import app.auth2.ParsedRequest
import app.auth2.WsManager
import com.elriren.realestate.db.PostingMini
import com.elriren.realestate.db.REDb
import com.elriren.realestate.listing.vo.Paging
import com.elriren.realestate.listing.vo.PostingsResult
import java.util.concurrent.Executor
import com.squareup.moshi.Moshi as JsonAdapters
import androidx.paging.PagedList as ListingItems

/**
 * Fetches listing pages of 20 as the paged list reaches its end, starting from offset 0 when it is
 * empty.
 */
class PostingsPagingSource(
        val baseUrl: String,
        val wsManager: WsManager,
        val database: REDb,
        val ioExecutor: Executor,
        val moshi: JsonAdapters,
        val tracker: FirebaseEventTracker?,
        val pageCallback: ((Int) -> Unit)?
) : ListingItems.BoundaryCallback<PostingMini>() {

    var paging: Paging? = null
    val loadState = MutableLiveData<LoadState>()
    val totalCount = MutableLiveData<Int>()

    val parser = PostingsResponseParser()

    override fun onItemAtEnd(itemAtEnd: PostingMini) {
        // With no paging info yet, total is 0, so no further page is requested.
        val total = paging?.total?.toInt() ?: 0
        // The item's page field holds its page's offset, so the next page starts 20 later: offset
        // 40 gives 60, fetched only if total exceeds 60.
        val nextOffset = itemAtEnd.page + 20
        if (total > nextOffset) {
            loadPage(
                    ParsedRequest(baseUrl + "&paging.offset=$nextOffset",
                            parser = parser), nextOffset)
        }
    }

    override fun onItemAtFront(itemAtFront: PostingMini) {
        // no op
    }

    override fun onZeroItemsLoaded() {
        loadPage(ParsedRequest(baseUrl, parser = parser), 0)
    }

    fun loadPage(request: ParsedRequest<PostingsResult>, pageIndex: Int) {
        // Only one page load runs at a time; boundary calls made during a load are dropped, not
        // queued.
        if (loadState.value == LoadState.LOADING) {
            return
        }
        loadState.value = LoadState.LOADING
        // The request runs off the main thread; RequestRunnable is handed this source to report
        // its result.
        ioExecutor.execute(RequestRunnable(this, request, pageIndex))
    }

    inner class PostingsResponseParser : Function1<String, PostingsResult?> {
        override fun invoke(result: String): PostingsResult? {
            return moshi.adapter(PostingsResult::class.java).fromJson(result)
        }
    }
}
