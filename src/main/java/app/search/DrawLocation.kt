/*
 * A location choice given as drawn map points; select always returns null.
 */
package app.search

import com.google.android.gms.maps.model.LatLng

data class DrawLocation(val points: List<LatLng>, val randomDraw: Boolean = false) : LocationSelector() {
    override fun select(id: String): LocationSelector? {
        return null
    }
}
