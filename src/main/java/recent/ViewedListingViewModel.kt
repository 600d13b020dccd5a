/*
 * Builds the viewed-postings list on UserPostings and exposes its count, status and data under the
 * screen's own names; catalog is whatever loadUser returns.
 */
package recent

import app.account.AccountRepository
import app.alerts.create.UserPostings
import app.alerts.create.UserPostingsViewModel
import app.repository.AuthRepository

/**
 * The user's viewed postings, with the catalog their cards are drawn with.
 */
class ViewedListingViewModel(repository: AccountRepository, authRepository: AuthRepository) : UserPostingsViewModel(repository) {

    val catalog = authRepository.loadUser()
    /**
     * Asks for 20 postings per page.
     */
    val listingState = ViewedListingState(UserPostings(repository, "https://api.listings.example/v1/users/self/postings/viewed?paging.limit=20"))
}

/**
 * The list's total count, load state and pages, under the names the screen reads them by.
 */
class ViewedListingState(pages: UserPostings) {
    val postings = pages.count
    val loading = pages.status
    /**
     * errors holds pages.data, the pages themselves.
     */
    val errors = pages.data
}
