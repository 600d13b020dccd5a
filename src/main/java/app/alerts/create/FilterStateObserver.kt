/*
 * Reacts to each emitted Filter by updating a MapListingsViewModel. With operation 0 it adjusts
 * the owner's boundary, polygons, loading and refreshing according to the kind of location filter.
 * Any other operation forwards the location filter to the owner's loadState. The owner holds all
 * the state, and this class keeps nothing besides its two constructor values. A null Filter throws
 * on the non-null assertion in both branches.
 */
package app.alerts.create

import androidx.lifecycle.Observer
import app.search.CoordinatesLocationFilter
import app.search.DrawLocation
import app.search.Filter
import app.search.FindAddressLocation
import app.search.LocationItem2
import app.search.AddressItem
import app.search.MultipleLocations

// operation 0 syncs the map boundary with the filter's location, any other value focuses that location
class FilterStateObserver(val owner: MapListingsViewModel, val operation: Int) :
    Observer<Filter> {
    override fun onChanged(f: Filter?) {
        when (operation) {
            0 -> {
                // Cleared first, and set back to true only in the final fallback branch, which
                // also covers a null location filter.
                owner.refreshing = false
                val filter = f!!.locationFilter
                if (filter is DrawLocation) {
                    // A random draw changes nothing here, not even loading.
                    if (!filter.randomDraw) {
                        owner.boundary.postValue(filter.points.toList())
                        owner.polygons = emptyList()
                        // hasFilters is a one-shot flag. When it is set, this drawn area stops
                        // loading and clears the flag; otherwise loading starts.
                        if (owner.hasFilters) {
                            owner.loading = false
                            owner.hasFilters = false
                        } else {
                            owner.loading = true
                        }

                    }
                } else if (filter is LocationItem2) {
                    if (filter.polygons?.isNotEmpty() == true) {
                        // Polygons are flattened into one point list, e.g. [[a,b],[c]] becomes
                        // [a,b,c]. Null or empty polygons leave everything unchanged.
                        owner.boundary.postValue(filter.polygons.flatten())
                        owner.polygons = filter.polygons!!
                        owner.loading = false
                    }
                } else if (filter is AddressItem) {
                    if (filter.polygons?.isNotEmpty() == true) {
                        owner.boundary.postValue(filter.polygons.flatten())
                        owner.polygons = filter.polygons!!
                        owner.loading = false
                    }
                } else if (filter is MultipleLocations || filter is CoordinatesLocationFilter || filter is FindAddressLocation) {
                    owner.loading = false
                } else {
                    owner.loading = false
                    owner.restoreBoundary()
                    owner.refreshing = true
                }
            }
            else -> {
                f!!.locationFilter?.let {
                    owner.loadState.postValue(it)
                }
            }
        }
    }
}
