/*
 * Carries a suggestion picked from the search box; toQueryString sends its location id as the only
 * location.
 */
package app.search

import com.elriren.realestate.db.SuggestedLocation
import com.google.android.gms.maps.model.LatLng

/**
 * One suggested location picked from the search box, with its outline when it is known.
 */
data class AddressItem(val location: SuggestedLocation, val polygons: List<List<LatLng>>?) : LocationSelector() {
    /**
     * Returns null for every id, so no further selector is derived from this one.
     */
    override fun select(id: String): LocationSelector? {
        return null
    }
}
