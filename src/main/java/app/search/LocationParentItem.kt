/*
 * A location list row for a parent location, with a mutable selection flag.
 */
package app.search

import com.elriren.realestate.db.BSRELocation

data class LocationParentItem(var location: BSRELocation, var selected: Boolean) :
    LocationListItem()
