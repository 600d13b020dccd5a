/*
 * Wires a paging source, the posting DAO and the disk executor into one list object for each user
 * list URL.
 */
package app.alerts.create

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.account.AccountRepository
import app.account.ActionRunnable
import app.account.PostingsPagingSource
import app.auth2.LoadState
import com.elriren.realestate.db.PostingMini

/**
 * A list of the user's postings (favorites, viewed, contacted) read from the given URL in pages of
 * 20, kept in the database under that URL and read afresh on each opening: its total count, load
 * state and paged list. The favorites list shows only the rows still marked favorite, so an unlike
 * drops its row.
 */
class UserPostings(repository: AccountRepository, url: String, favorites: Boolean = false) {
    /**
     * The source both fetches pages for the boundary callback and publishes the count and load
     * state exposed below.
     */
    private val source = PostingsPagingSource(url, repository.wsManager, repository.db,
        repository.appExecutors.networkIO, repository.moshi, repository.fbAnalytics, null)
    val count: LiveData<Int> = source.totalCount
    val status: LiveData<LoadState> = source.loadState

    /**
     * Runs before data is built, because Kotlin initializes in declaration order, so the clearing
     * task is queued before the list exists.
     */
    init {
        // The rows kept from an earlier opening are dropped first, so the first page is asked for
        // again and the list shows what was added since.
        repository.appExecutors.diskIO.execute(ActionRunnable(repository, url, 0))
    }

    /**
     * Reads 20 rows per page. Favorites are read through pagedPostingsOrdered with true, and the
     * other lists through pagedPostings with false.
     */
    val data: LiveData<PagedList<PostingMini>> =
        repository.db.postingDao().run { if (favorites) pagedPostingsOrdered(url, true) else pagedPostings(url, false) }
            .toLiveData(20, boundaryCallback = source)

    /** After a failed load: the first page is asked for again. */
    val retry: () -> Unit = { source.onZeroItemsLoaded() }
}
