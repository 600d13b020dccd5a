/*
 * Exposes all listings from the local database through the listing DAO's observeAll.
 */
package app.alerts.create

import androidx.lifecycle.ViewModel
import app.account.AccountRepository

class ListingListViewModel(repository: AccountRepository) : ViewModel() {
    val listings = repository.database.listingDao().observeAll()
}
