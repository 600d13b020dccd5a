/*
 * Answers the posting cards' LeadListener calls for the user's lists, using AccountRepository's
 * session, email and favorite state.
 */
package app.alerts.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.auth2.Resource
import app.listing.ui.PostingAdapter2

/**
 * A list of the user's own postings (favorites, viewed, contacted): likes on its cards go through
 * the repository.
 */
abstract class UserPostingsViewModel(val repository: AccountRepository) : ViewModel(), PostingAdapter2.LeadListener {

    override fun isAuthenticated() = repository.isLoggedIn()
    override fun onSessionExpired() {
        // An expired session only turns off the like dialog flag.
        repository.setShowLikeDialog(false)
    }

    override fun getUserId() = repository.getEmail()

    override fun setLiked(id: String, isChecked: Boolean) {
        // setLiked changes only the local favorite, while likePosting sends the change and reports
        // its outcome as a Resource.
        repository.updateLocalFavorite(id, isChecked)
    }

    override fun likePosting(id: String, likePosting: Boolean): LiveData<Resource<String>> =
        repository.setFavorite(id, likePosting)
}
