/*
 * Carries a location chosen from the list; toQueryString sends its id as the only location.
 */
package app.search

import com.elriren.realestate.db.FirstLevelLocations
import com.google.android.gms.maps.model.LatLng

/**
 * One location from the location list, with its outline when it is known.
 */
data class LocationItem2(val location: FirstLevelLocations, val polygons: List<List<LatLng>>?) : LocationSelector() {
    /**
     * Returns null for every id.
     */
    override fun select(id: String): LocationSelector? {
        return null
    }
}
