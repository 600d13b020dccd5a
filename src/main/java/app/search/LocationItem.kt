/*
 * A selectable location row with a count; toString lists all three fields.
 */
package app.search

import com.elriren.realestate.db.BSRELocation

data class LocationItem(var location: BSRELocation, var selected: Boolean, val count: Int) :
    LocationListItem() {
    override fun toString(): String {
        return "LocationItem(location=$location, selected=$selected, count=$count"
    }
}
