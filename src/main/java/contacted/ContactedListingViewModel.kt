/*
 * Supplies the contacted-postings screen with its paged list and the catalog used to draw its
 * cards.
 */
package contacted

import app.account.AccountRepository
import app.alerts.create.UserPostings
import app.alerts.create.UserPostingsViewModel
import app.repository.AuthRepository

/**
 * The user's contacted postings, with the catalog their cards are drawn with.
 */
class ContactedListingViewModel(repository: AccountRepository, authRepository: AuthRepository) : UserPostingsViewModel(repository) {

    /**
     * The catalog comes from loadUser, started when the view model is created.
     */
    val catalog = authRepository.loadUser()
    /**
     * Each page asks the server for up to 20 postings.
     */
    val state = ContactedListingState(UserPostings(repository, "https://api.listings.example/v1/users/self/postings/contacted?paging.limit=20"))
}

/**
 * The list's total count, load state and pages, under the names the screen reads them by.
 */
class ContactedListingState(pages: UserPostings) {
    /**
     * These fields only rename the UserPostings values: items is count, loading is status and
     * error is data.
     */
    val items = pages.count
    val loading = pages.status
    val error = pages.data
}
