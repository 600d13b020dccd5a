/*
 * Loads discarded postings forward only, keyed by offset, with fresh auth headers built from the
 * credential store for every load.
 */
package discarded.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.constants.AuthPreferences
import app.network.DiscardedPostingsApi
import auth.AuthHeaders
import com.elriren.realestate.discarded.vo.Posting

/**
 * The user's discarded postings, page by page; a page's key is its offset. A failed load reports
 * the error to the pager.
 */
class DiscardedPostingsPagingSource(
    private val service: DiscardedPostingsApi,
    private val credentialsProvider: AuthPreferences
) : PagingSource<Int, Posting>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Posting> = try {
        // No key means the first page. A refresh also starts here, because getRefreshKey returns
        // null.
        val offset = params.key ?: 0
        val headers = AuthHeaders(credentialsProvider)
        val result = service.getDiscardedPostings(
            headers.authorization, headers.userId, offset.toString(), params.loadSize.toString()
        )
        // Example with loadSize 20 and total 45: the pages at 0 and 20 give next keys 20 and 40,
        // and the page at 40 brings 5, so next is 45 and loading stops. An empty page stops
        // loading too, whatever total says.
        val next = offset + result.discardedPostings.size
        LoadResult.Page(
            data = result.discardedPostings,
            prevKey = null,
            nextKey = if (result.discardedPostings.isEmpty() || next >= result.paging.total) null else next
        )
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, Posting>): Int? = null
}
