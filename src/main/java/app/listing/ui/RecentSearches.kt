/*
 * Builds a saver from the view model's current filter and writes that filter into the search
 * history table.
 */
package app.listing.ui

import app.account.AccountRepository
import app.alerts.create.ListingViewModel
import app.listing.Catalog
import app.search.Filter
import app.search.buildSearchItem

/** The listing's recent searches, with the search it is being given (set before the feed observes it and updates Filter.lastFilter). */
val ListingViewModel.filterRepository get() = RecentSearchSaver(repository, filterState.value)

/**
 * Both executors properties return the repository's appExecutors; saving itself does not use them.
 */
val AccountRepository.executors get() = appExecutors

class RecentSearchSaver(private val repository: AccountRepository, private val filter: Filter?) {
    val executors get() = repository.appExecutors

    /** Keeps the search among the recent ones, newest first, described as the app describes it once its results come. */
    fun saveRecentFilters() = filter?.let {
        // Returns null and saves nothing when no filter was given; the filter is read when the
        // saver is made, not when it saves.
        repository.db.searchHistoryRepository().insert(it.buildSearchItem(repository.app, Catalog.fromDatabase(repository.database, repository.sharedPreferences)))
    }
}

/** The required filters still missing from the filter; none left means an alert can be made at once. */
val Filter.selectedValues get() = lastFilterParts
