/*
 * Builds the paged postings of one alert from its id, once per view model, and keeps the loaded
 * user for the cards.
 */
package app.alerts.listing

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.account.AccountRepository
import app.account.PostingDataSource
import app.auth2.LoadState
import app.alerts.create.UserPostingsViewModel
import app.repository.AuthRepository
import com.elriren.realestate.db.PostingMini

/**
 * The postings of one alert (alertId, set by the screen before alertData() is read), with the
 * catalog their cards are drawn with; likes go through the repository.
 */
class AlertListingViewModel(repository: AccountRepository, authRepository: AuthRepository) : UserPostingsViewModel(repository) {

    /**
     * Changing it after the first alertData() call has no effect, because the built AlertPostings
     * is kept.
     */
    var alertId: String = ""
    /**
     * Loaded once, when the view model is created.
     */
    val catalog = authRepository.loadUser()
    private var data: AlertPostings? = null

    // Built once, for the alert id set at the first call.
    fun alertData(): AlertPostings = data ?: AlertPostings(repository,
        "https://api.listings.example/v1/users/self/alerts/$alertId/postings").also { data = it }
}

/**
 * An alert's postings, kept in the database under the alert's URL: the page count, load state and
 * paged list.
 */
class AlertPostings(repository: AccountRepository, url: String) {
    /**
     * Unlike UserPostings, no stored rows are cleared when this is built.
     */
    private val source = PostingDataSource(url, repository.wsManager, repository.db,
        repository.appExecutors.networkIO, repository.moshi, null)
    val alertFlow: LiveData<Int> = source.pageLiveData
    val oLAlertFlow: LiveData<LoadState> = source.loadState
    /**
     * Reads 20 rows per page from the rows stored under the alert URL, and the source loads more
     * pages as the list reaches its end.
     */
    val goPagination: LiveData<PagedList<PostingMini>> =
        repository.db.postingDao().pagedPostings(url, false).toLiveData(20, boundaryCallback = source)
}
