/*
 * Routes three LocationSearchViewModel sources by index. Search results become suggestedLocations,
 * and a change to either the query or the suggestions recomputes filteredLocations using the
 * other's current value.
 */
package app.alerts.create

import androidx.lifecycle.Observer
import app.auth2.Resource
import com.elriren.realestate.db.SuggestedLocation

class LocationResultObserver(val owner: LocationSearchViewModel, val index: Int) : Observer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                value as Resource<List<SuggestedLocation>>
                // The query is read when the results arrive, and every item in this batch is
                // tagged with it.
                val currentFilter = owner.query.value

                // wraps every suggested location into an item; an empty list when there is no data
                val locations = ArrayList<SuggestedLocationItem>()
                // filter is used only to walk the list and its result is discarded; null data
                // leaves the list empty.
                value.data?.filter {
                    locations.add(SuggestedLocationItem(it, currentFilter))
                }

                owner.suggestedLocations.value = locations
            }
            1 -> owner.filteredLocations.value = owner.filterLocations(
                    owner.suggestedLocations.value,
                    value as String?)
            else -> owner.filteredLocations.value = owner.filterLocations(
                    value as List<SuggestedLocationItem>?,
                    owner.query.value)
        }
    }
}
