/*
 * Feeds the multiple locations screen from two LiveData lists, chosen by which. Suggestions go to
 * the search adapter with already chosen entries flagged, and the chosen locations go to the
 * filter adapter and control the header.
 */
package app.onboarding.ui

import androidx.lifecycle.Observer
import app.listing.LocationSuggestion
import app.search.LocationSuggestItem
import app.ui.setVisibleOrGone
import com.elriren.realestate.db.BSRELocation
import com.elriren.realestate.onboarding.ui.MultipleLocationsFragment

class LocationListObserver(
    private val fragment: MultipleLocationsFragment,
    private val which: Int
) : Observer<Any?> {


    override fun onChanged(value: Any?) {
        when (which) {
            0 -> {
                val suggestions = value as List<LocationSuggestion>?
                if (suggestions != null && !fragment.ignoreSuggestions) {
                    // For example, if the chosen ids are 4 and 9 and the suggestions hold 9 and
                    // 12, only the item with id 9 is flagged. The lookup takes the first match, so
                    // a duplicated id flags one item.
                    val items = suggestions.map { LocationSuggestItem(it.location) }
                    // Mark the suggestions that are already among the chosen locations
                    fragment.viewModel.allLocations.value?.forEach { location ->
                        items.firstOrNull { it.location.id == location.id }?.isSelected = true
                    }
                    fragment.adapter.submitList(items)
                }
            }
            else -> {
                // The header shows only for a non-empty list. A null list reaches the adapter and
                // then throws at the !! below.
                val locations = value as List<BSRELocation>?
                fragment.filterAdapter.submitList(locations)
                fragment.binding.header.setVisibleOrGone(locations!!.isNotEmpty())
            }
        }
    }
}
