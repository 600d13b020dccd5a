package app.listing.ui

import app.account.AccountRepository
import app.alerts.create.ListingViewModel
import app.model.SerializedFilter
import app.search.Filter
import state.FilterCache
import state.SearchSettings

/** The repository the listing keeps its recent searches in: its own. */
val ListingViewModel.filterRepository get() = repository

val AccountRepository.executors get() = appExecutors

/**
 * Keeps the listing's current search among the recent ones: the searched location is its title
 * and the chosen property types its description, which the list shows as chips.
 */
fun AccountRepository.saveRecentFilters() {
    val filter = Filter.lastFilter ?: return
    val types = FilterCache.typeNames.takeIf { it != "NA" }.orEmpty()
    db.searchHistoryRepository().insert(
        SerializedFilter(null, SearchSettings.locationName, types, Filter.getMoshiAdapter().toJson(filter))
    )
}

/** The required filters still missing from the filter; none left means an alert can be made at once. */
val Filter.selectedValues get() = lastFilterParts
