package contacted

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.alerts.create.UserPostings
import app.auth2.Resource
import app.listing.ui.PostingAdapter2
import app.repository.AuthRepository

/**
 * The user's contacted postings, with the catalog their cards are drawn with; likes go through the
 * repository.
 */
class ContactedListingViewModel(val repository: AccountRepository, authRepository: AuthRepository) : ViewModel(),
    PostingAdapter2.LeadListener {

    val catalog = authRepository.loadUser()
    val state = ContactedListingState(UserPostings(repository, "https://api.listings.example/v1/users/self/postings/contacted?paging.limit=20"))

    override fun isAuthenticated() = repository.isLoggedIn()
    override fun onSessionExpired() {
        repository.setShowLikeDialog(false)
    }

    override fun getUserId() = repository.getEmail()

    override fun setLiked(id: String, isChecked: Boolean) {
        repository.updateLocalFavorite(id, isChecked)
    }

    override fun likePosting(id: String, likePosting: Boolean): LiveData<Resource<String>> =
        repository.setFavorite(id, likePosting)
}

/**
 * The list's total count, load state and pages, under the names the screen reads them by.
 */
class ContactedListingState(pages: UserPostings) {
    val items = pages.count
    val loading = pages.status
    val error = pages.data
}
