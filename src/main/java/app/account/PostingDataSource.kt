package app.account

import androidx.lifecycle.MutableLiveData
import app.auth2.LoadState
import app.auth2.ParsedRequest
import app.auth2.WsManager
import com.elriren.realestate.db.PostingMini
import com.elriren.realestate.db.REDb
import com.elriren.realestate.listing.vo.AlertPostingResult
import java.util.concurrent.Executor
import androidx.paging.PagedList as v1_2

/**
 * Boundary callback that loads the alert postings on the IO executor when the list is empty.
 */
internal class PostingDataSource constructor(
    val url: String,
    val wsManager: WsManager,
    val db: REDb,
    val ioExecutor: Executor,
    val moshi: com.squareup.moshi.Moshi,
    callback: ((Int) -> Unit)?
) : v1_2.BoundaryCallback<PostingMini>() {

    // The callback argument is not kept; this stays null.
    val onPageChanged: ((Int) -> Unit)? = null

    val loadState = MutableLiveData<LoadState>()
    val pageLiveData = MutableLiveData<Int>()

    private val alertParser = { it: String ->
        moshi.adapter(AlertPostingResult::class.java).fromJson(it)
    }

    /**
     * Reaching the end loads nothing more; only the initial load fetches data.
     */
    override fun onItemAtEnd(itemAtEnd: PostingMini) {
        val page = itemAtEnd.page
    }

    override fun onItemAtFront(itemAtFront: PostingMini) {
    }

    /**
     * Called when the list is empty; fetches page 0.
     */
    override fun onZeroItemsLoaded() {
        val request = ParsedRequest(url = url, parser = alertParser)
        // Skips a new request while one is already LOADING, so repeated empty callbacks do not
        // queue duplicate fetches.
        if (loadState.value != LoadState.LOADING) {
            // Set before the executor starts so a second call on this thread already sees LOADING.
            loadState.setValue(LoadState.LOADING)
            ioExecutor.execute(RequestRunnable(this, request, 0))
        }
    }
}
