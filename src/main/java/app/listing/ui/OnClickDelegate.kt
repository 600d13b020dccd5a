/*
 * Carries out the filter screen's button actions, chosen by the action code given at construction.
 * APPLY saves switch states, sets global FilterFlags and AlertPrefs values, starts a repository
 * refresh, posts the current filter, records the search type and date, tracks one analytics event
 * per tracking tag and navigates home. SHOW_FEED navigates to the feed, and CLEAR resets the
 * filter through setSearchType. Any other code tracks an event and replaces the filter with a
 * fresh Filter. State reaches other screens through the shared FilterFlags, AlertPrefs, AppState
 * and FilterTracking objects and through SharedPreferences.
 */
package app.listing.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.listing.ui.RefreshTask
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.listing.ui.FiltersFragment
import com.elriren.realestate.wimoveis.R
import app.search.Filter
import app.analytics.ListingActionEvent
import app.analytics.ListingAttributeKey
import app.analytics.NewFilterEvent
import app.analytics.ScreenSource
import java.util.Calendar
import app.ui.excludeAppliedFilters
import app.ui.hasSession
import app.ui.navigateToDestination
import state.AlertPrefs
import state.AppState
import state.FilterFlags
import state.FilterLabels
import state.FilterTracking

class OnClickDelegate(val fragment: FiltersFragment, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            APPLY -> {
                // Set true here and cleared by the reset branch at the end of onClick.
                FilterFlags.filtersApplied = true
                with(fragment.sharedPreferences.edit()) {
                    // The stored value is the inverse of hideContacted, so a saved true means
                    // contacted notices are shown.
                    putBoolean("switchShowNoticesContactedState", !FilterFlags.hideContacted)
                    putBoolean("switchShowPropertiesState", FilterFlags.showProperties)
                    apply()
                }
                FilterFlags.searchUpdated = true
                AlertPrefs.pendingAlert = false
                val repository = fragment.listingViewModel.repository
                // RefreshTask runs on the repository's diskIO executor, not on the thread handling
                // the click.
                repository.executors.diskIO.execute(RefreshTask(repository))
                fragment.viewModel.run {
                    // When no filter is held, the search origin, saved search type, posted filter,
                    // date and tracking are all skipped, but the flags, refresh and navigation
                    // still happen.
                    filterLiveData.value?.let {
                        AppState.searchOrigin = ScreenSource.BUSCAR.value
                        fragment.sharedPreferences.edit().putString("last_filter_searchtype_id", it.searchType.id).apply()

                        fragment.listingViewModel.postFilter(it)
                        it.excludeAppliedFilters()
                        // The date is saved zero-padded as day-month-year. Calendar.MONTH counts
                        // from zero, hence the +1: month index 2 is written as 03.
                        fragment.sharedPreferences.edit().putString("last_search_date", Calendar.getInstance().run {
                            String.format("%02d-%02d-%04d", this.get(Calendar.DAY_OF_MONTH), this.get(Calendar.MONTH) + 1, this.get(Calendar.YEAR))
                        }).apply()

                        // Sends one NewFilterEvent per tracking tag, with the session as "Si" or
                        // "No" and a label mapped from the tag. An unmatched tag falls back to the
                        // SEARCH_OPERATION label, and PUBLICADO gets an empty label.
                        it.trackingTags.forEach { tag ->
                            fragment.fbAnalytics.track(NewFilterEvent(tag, if (fragment.hasSession()) "Si" else "No",
                                    when (tag) {
                                        ListingAttributeKey.OPERATION.value -> FilterLabels.SEARCH_OPERATION
                                        ListingAttributeKey.UBICATION.value -> FilterLabels.SEARCH_LOCATION
                                        ListingAttributeKey.AMBIENT.value -> FilterLabels.ROOM_FILTER
                                        ListingAttributeKey.DORMITORIO.value -> FilterLabels.BEDROOM_FILTER
                                        ListingAttributeKey.BATHROOM.value -> FilterLabels.BATHROOM_FILTER
                                        ListingAttributeKey.GARAGE.value -> FilterLabels.GARAGE
                                        ListingAttributeKey.SUPTOTAL.value -> FilterLabels.TOTALSURFACE_FILTER
                                        ListingAttributeKey.SUPCUBIERTA.value -> FilterLabels.CALCULATESURFACE
                                        ListingAttributeKey.PRICE.value -> FilterLabels.SEARCH_PRICE
                                        ListingAttributeKey.EXPENSE.value -> FilterLabels.SEARCH_EXPENSE
                                        ListingAttributeKey.PROPERTY.value -> FilterLabels.SEARCH_PROPERTY
                                        ListingAttributeKey.ANTIGUEDAD.value -> FilterLabels.SEARCH_ANTIQUILITY
                                        ListingAttributeKey.PUBLICADO.value -> ""
                                        ListingAttributeKey.MULTIMEDIA.value -> FilterLabels.SEARCH_MULTIMEDIA
                                        ListingAttributeKey.ANUNCIANTE.value -> FilterLabels.ANUNCIANTE
                                        ListingAttributeKey.SERVICE.value -> FilterLabels.SEARCH_SERVICE
                                        ListingAttributeKey.TIPOAMBIENTES.value -> FilterLabels.TIPOAMBIENTES
                                        ListingAttributeKey.GENERAL.value -> FilterLabels.SEARCH_GENERAL
                                        ListingAttributeKey.AMENIDADES.value -> FilterLabels.AMENIDADES
                                        ListingAttributeKey.EXTERIORES.value -> FilterLabels.EXTERIORES
                                        ListingAttributeKey.MASCOTAS.value -> FilterLabels.MASCOTAS
                                        ListingAttributeKey.CONTACTO.value -> FilterLabels.CONTACTO
                                        ListingAttributeKey.PROPERTYCONSTRUCCION.value -> FilterLabels.PROPERTY_CONSTRUCCION
                                        else -> FilterLabels.SEARCH_OPERATION
                                    }
                            ))

                            // This is set inside the loop, so it becomes true only when the filter
                            // has at least one tracking tag.
                            FilterTracking.filterEventTracked = true
                        }
                    }
                }
                // Navigation to home runs last and happens whether or not a filter was present.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_to_home, null, null, null)
            }
            SHOW_FEED -> {
                fragment.navigateToDestination(R.id.action_global_to_feed)
            }
            CLEAR -> {
                // This requires filterLiveData to hold a value, because the !! throws
                // NullPointerException when it is empty.
                fragment.viewModel.run { setSearchType(filterLiveData.value?.searchType!!) }
            }
            else -> {
                fragment.fbAnalytics.track(ListingActionEvent(0))
                // The reset keeps the current search type, or uses FOR_SALE when no filter is
                // held.
                val searchType = fragment.viewModel.filterLiveData.value?.searchType
                        ?: ListingSearch.FOR_SALE
                // Clearing both flags marks the filters as neither customized nor applied.
                FilterFlags.filtersCustomized = false
                FilterFlags.filtersApplied = false
                fragment.viewModel.filterLiveData.setValue(Filter(searchType))
            }
        }
    }

    /**
     * These are the action codes for the constructor's action parameter. Any other value selects
     * the reset branch.
     */
    private companion object {
        private const val APPLY = 0
        private const val SHOW_FEED = 1
        private const val CLEAR = 2
    }
}
