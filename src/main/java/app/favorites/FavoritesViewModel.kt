package app.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.alerts.create.UserPostings
import app.auth2.Resource
import app.listing.ui.PostingAdapter2
import app.repository.AuthRepository

/**
 * The user's favorites postings, with the catalog their cards are drawn with; likes go through the
 * repository.
 */
class FavoritesViewModel(val repository: AccountRepository, authRepository: AuthRepository) : ViewModel(),
    PostingAdapter2.LeadListener {

    val catalogData = authRepository.loadUser()
    val listing = FavoritesListing(UserPostings(repository, "https://api.listings.example/v1/users/self/postings/favorites?paging.limit=20"))

    override fun isAuthenticated() = repository.isLoggedIn()
    override fun onSessionExpired() {
        repository.setShowLikeDialog(false)
    }

    override fun getUserId() = repository.getEmail()

    /** The stored postings' favorite columns, updated off the main thread. */
    override fun setLiked(id: String, isChecked: Boolean) {
        repository.appExecutors.diskIO.execute { repository.updateLocalFavorite(id, isChecked) }
    }

    override fun likePosting(id: String, likePosting: Boolean): LiveData<Resource<String>> =
        repository.setFavorite(id, likePosting)
}

/**
 * The list's total count, load state and pages, under the names the screen reads them by.
 */
class FavoritesListing(pages: UserPostings) {
    val networkState = pages.count
    val pagedList = pages.status
    val refreshState = pages.data
    val retry = pages.retry
}
