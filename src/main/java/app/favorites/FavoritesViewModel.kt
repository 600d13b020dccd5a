/*
 * Builds the favorites screen's state: the user's catalog, loaded once when the view model is
 * created, and a FavoritesListing over a UserPostings source of the user's favorite postings.
 * Liking or unliking a posting here changes only the stored copy, through the repository on its
 * disk executor.
 */
package app.favorites

import app.account.AccountRepository
import app.alerts.create.UserPostings
import app.alerts.create.UserPostingsViewModel
import app.repository.AuthRepository

/**
 * The user's favorites postings, with the catalog their cards are drawn with.
 */
class FavoritesViewModel(repository: AccountRepository, authRepository: AuthRepository) : UserPostingsViewModel(repository) {

    val catalogData = authRepository.loadUser()
    val listing = FavoritesListing(UserPostings(repository, "https://api.listings.example/v1/users/self/postings/favorites?paging.limit=20", favorites = true))

    /** The stored postings' favorite columns, updated off the main thread. */
    override fun setLiked(id: String, isChecked: Boolean) {
        repository.appExecutors.diskIO.execute { repository.updateLocalFavorite(id, isChecked) }
    }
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
