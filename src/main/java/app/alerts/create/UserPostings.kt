package app.alerts.create

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.account.AccountRepository
import app.account.PostingsPagingSource
import app.auth2.LoadState
import com.elriren.realestate.db.PostingMini

/**
 * A list of the user's postings (favorites, viewed, contacted) read from the given URL in pages of
 * 20, kept in the database under that URL: its total count, load state and paged list.
 */
class UserPostings(repository: AccountRepository, url: String) {
    private val source = PostingsPagingSource(url, repository.wsManager, repository.db,
        repository.appExecutors.networkIO, repository.moshi, repository.fbAnalytics, null)
    val count: LiveData<Int> = source.totalCount
    val status: LiveData<LoadState> = source.loadState
    val data: LiveData<PagedList<PostingMini>> =
        repository.db.postingDao().pagedPostings(url, false).toLiveData(20, boundaryCallback = source)
}
