package app.account

import androidx.lifecycle.MutableLiveData
import app.auth2.LoadState
import app.auth2.ParsedRequest
import app.auth2.WsManager
import com.elriren.realestate.db.PostingMiniForMap
import com.elriren.realestate.db.REDb
import com.elriren.realestate.listing.vo.MapPostingsResult
import com.elriren.realestate.listing.vo.Paging
import java.util.concurrent.Executor
import com.squareup.moshi.Moshi as JsonAdapters
import androidx.paging.PagedList as ListingItems

/**
 * Same boundary paging as the list source, but for map postings in steps of 100.
 */
class MapPostingsPagingSource(
        val baseUrl: String,
        val wsManager: WsManager,
        val database: REDb,
        val ioExecutor: Executor,
        val moshi: JsonAdapters,
        val pageCallback: ((Int) -> Unit)?

) : ListingItems.BoundaryCallback<PostingMiniForMap>() {

    var paging: Paging? = null
    val loadState = MutableLiveData<LoadState>()
    val totalCount = MutableLiveData<Int>()

    val parser = MapPostingsResponseParser()

    override fun onItemAtEnd(itemAtEnd: PostingMiniForMap) {
        // Unknown paging counts as 0 total, which stops paging until a first page has loaded.
        val total = if (paging == null) 0 else paging!!.total
        // Next offset is 100 past the item's page, e.g. 200 becomes 300, requested only if total
        // is above 300.
        val nextOffset = itemAtEnd.page + 100
        if (total > nextOffset) {
            loadPage(
                    ParsedRequest(baseUrl + "&paging.offset=$nextOffset",
                            parser = parser), nextOffset)
        }
    }

    override fun onItemAtFront(itemAtFront: PostingMiniForMap) {
        // no op
    }

    override fun onZeroItemsLoaded() {
        loadPage(ParsedRequest(baseUrl, parser = parser), 0)
    }

    fun loadPage(postingsRequest: ParsedRequest<MapPostingsResult>, pageIndex: Int) {
        // Ignoring calls while LOADING keeps two requests for the same offset from running at
        // once.
        if (loadState.value == LoadState.LOADING) {
            return
        }
        // update state
        loadState.value = LoadState.LOADING
        // The network call and parsing run on ioExecutor, not the calling thread.
        ioExecutor.execute(RequestRunnable(this, postingsRequest, pageIndex))
    }

    inner class MapPostingsResponseParser : Function1<String, MapPostingsResult?> {
        override fun invoke(result: String): MapPostingsResult? {
            return moshi.adapter(MapPostingsResult::class.java).fromJson(result)
        }
    }
}
