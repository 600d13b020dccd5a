/*
 * Wraps a suggested location as a location list row. It derives a BSRELocation and a display name
 * from the suggestion once, at construction, and equality depends on the suggestion alone.
 */
package app.search

import com.elriren.realestate.db.BSRELocation
import com.elriren.realestate.db.SuggestedLocation
import app.util.KeyBuilder

class LocationSuggestItem(
    val suggestLocation: SuggestedLocation
) : LocationListItem() {
    var selected: Boolean = false
    var displayName: String
    var location = BSRELocation(
        suggestLocation.id,
        suggestLocation.name,
        false,
        null,
        false
    )

    init {
        displayName = KeyBuilder.build(
            suggestLocation.name,
            suggestLocation.location
        )
    }

    /**
     * Only suggestLocation is compared, so changing selected, displayName or location never
     * changes equality or the hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationSuggestItem) return false

        if (suggestLocation != other.suggestLocation) return false

        return true
    }

    override fun hashCode(): Int {
        return suggestLocation.hashCode()
    }

    override fun toString(): String {
        return "LocationSuggestItem(suggestLocation=$suggestLocation)"
    }
}
