/*
 * Runs one paged postings request on a background executor for one of three sources: alert
 * postings, list postings or map postings. Each variant executes the request with auth retry and
 * writes the postings to the database tagged with the search URL and page. It then posts the total
 * and load state to the source's LiveData. Statuses other than success map one-to-one onto
 * LoadState values, and anything unrecognised becomes ERROR.
 */
package app.account

import app.analytics.ListingActionEvent
import app.auth2.LoadState
import app.auth2.ParsedRequest
import app.auth2.ResponseStatus
import app.model.SearchResultEnricher
import com.elriren.realestate.listing.vo.AlertPostingResult
import com.elriren.realestate.listing.vo.MapPostingsResult
import com.elriren.realestate.listing.vo.PostingsResult
import util.NumberUtils

/**
 * The private constructor pairs a kind code with an untyped target. The public constructors below
 * fix which code goes with which source type, so the casts in run always match.
 */
internal class RequestRunnable private constructor(
    private val kind: Int,
    private val target: Any,
    private val wsRequest: ParsedRequest<*>,
    private val pageIndex: Int
) : Runnable {
    /**
     * Kind 0 is PostingDataSource, 1 is PostingsPagingSource, and any other value is
     * MapPostingsPagingSource.
     */
    override fun run() = when (kind) {
        0 -> runPostingDataSource(target as PostingDataSource, wsRequest, pageIndex)
        1 -> runPostingsPagingSource(target as PostingsPagingSource, wsRequest, pageIndex)
        else -> runMapPostingsPagingSource(target as MapPostingsPagingSource, wsRequest, pageIndex)
    }

    constructor(target: PostingDataSource, wsRequest: ParsedRequest<*>, pageIndex: Int) : this(
        0,
        target,
        wsRequest,
        pageIndex
    )

    constructor(target: PostingsPagingSource, wsRequest: ParsedRequest<*>, pageIndex: Int) : this(
        1,
        target,
        wsRequest,
        pageIndex
    )

    constructor(target: MapPostingsPagingSource, wsRequest: ParsedRequest<*>, pageIndex: Int) : this(
        2,
        target,
        wsRequest,
        pageIndex
    )

    companion object {

        private fun runPostingDataSource(
            owner: PostingDataSource, wsRequest: ParsedRequest<*>, pageIndex: Int
        ) {
            // This is a blocking call on the executor thread, which is why the results go out
            // through postValue.
            val response = owner.wsManager.executeWithAuthRetry(wsRequest)
            // A SUCCESS with null data posts nothing, which leaves loadState as it was.
            val result = response.data as AlertPostingResult?
            when (response.resolveStatus()) {
                ResponseStatus.SUCCESS -> if (result != null) {
                    // Postings are stored against the source URL and this page index.
                    SearchResultEnricher().attachSearchFeatures(
                        owner.db,
                        result.bsrePostingSearchResult.result,
                        owner.url,
                        pageIndex
                    )
                    owner.pageLiveData.j(result.bsrePostingSearchResult.paging.total)
                    owner.loadState.j(LoadState.SUCCESS)
                    // Only the first page reports the total through the callback, while later
                    // pages update pageLiveData alone.
                    if (pageIndex == 0) {
                        owner.onPageChanged?.invoke(result.bsrePostingSearchResult.paging.total)
                    }
                }
                ResponseStatus.UNAUTHORIZED -> owner.loadState.j(LoadState.UNAUTHORIZED)
                ResponseStatus.OFFLINE -> owner.loadState.j(LoadState.OFFLINE)
                ResponseStatus.SLOW_NETWORK -> owner.loadState.j(
                    LoadState.SLOW_NETWORK)
                ResponseStatus.MAINTENANCE -> owner.loadState.j(LoadState.MAINTENANCE)
                else -> owner.loadState.j(LoadState.ERROR)
            }
        }

        private fun runPostingsPagingSource(
            owner: PostingsPagingSource, wsRequest: ParsedRequest<*>, pageIndex: Int
        ) {
            val response = owner.wsManager.executeWithAuthRetry(wsRequest)
            val result = response.data as PostingsResult?
            when (response.resolveStatus()) {
                ResponseStatus.SUCCESS -> if (result != null) {
                    SearchResultEnricher().attachSearchFeatures(
                        owner.database, result.result, owner.baseUrl, pageIndex
                    )
                    // Paging is stored on the source before the total and SUCCESS are posted.
                    owner.paging = result.paging
                    owner.totalCount.j(result.paging.total)
                    owner.loadState.j(LoadState.SUCCESS)
                    if (pageIndex == 0) {
                        owner.pageCallback?.invoke(result.paging.total)
                    }
                    // A null offset counts as 0. For example, an offset of 20 tracks a
                    // ListingActionEvent(2), while a first page with offset 0 tracks nothing.
                    if (NumberUtils.orDefault(owner.paging?.offset, 0) > 0) {
                        owner.tracker?.track(ListingActionEvent(2))
                    }
                }
                ResponseStatus.UNAUTHORIZED -> owner.loadState.j(LoadState.UNAUTHORIZED)
                ResponseStatus.OFFLINE -> owner.loadState.j(LoadState.OFFLINE)
                ResponseStatus.SLOW_NETWORK -> owner.loadState.j(
                    LoadState.SLOW_NETWORK)
                ResponseStatus.MAINTENANCE -> owner.loadState.j(LoadState.MAINTENANCE)
                else -> owner.loadState.j(LoadState.ERROR)
            }
        }

        private fun runMapPostingsPagingSource(
            owner: MapPostingsPagingSource, wsRequest: ParsedRequest<*>, pageIndex: Int
        ) {
            val response = owner.wsManager.executeWithAuthRetry(wsRequest)
            val result = response.data as MapPostingsResult?
            when (response.resolveStatus()) {
                ResponseStatus.SUCCESS -> if (result != null) {
                    // Map results are copied with search set to the base URL and page set to this
                    // index before saving, instead of being enriched like list results.
                    owner.database.postingMiniForMapDao().saveMapPostings(result.result.map {
                        it.copy(
                            search = owner.baseUrl, page = pageIndex
                        )
                    })
                    owner.paging = result.paging
                    owner.totalCount.j(result.paging.total)
                    owner.loadState.j(LoadState.SUCCESS)
                    // As with the list source, only page 0 reports the total to pageCallback.
                    if (pageIndex == 0) {
                        owner.pageCallback?.invoke(result.paging.total)
                    }
                }
                ResponseStatus.UNAUTHORIZED -> owner.loadState.j(LoadState.UNAUTHORIZED)
                ResponseStatus.OFFLINE -> owner.loadState.j(LoadState.OFFLINE)
                ResponseStatus.SLOW_NETWORK -> owner.loadState.j(
                    LoadState.SLOW_NETWORK)
                ResponseStatus.MAINTENANCE -> owner.loadState.j(LoadState.MAINTENANCE)
                else -> owner.loadState.j(LoadState.ERROR)
            }
        }
    }
}

/**
 * Posts the value from the executor thread the runnables run on.
 */
private fun <T> androidx.lifecycle.MutableLiveData<T>.j(value: T) = postValue(value)
