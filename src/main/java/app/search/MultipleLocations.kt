/*
 * Several chosen locations. select removes the first one whose locationId matches: [A, B] with A
 * gives [B], [A] with A gives null, and an unknown id returns this unchanged.
 */
package app.search

import com.elriren.realestate.db.BSRELocation

data class MultipleLocations(val locations: List<BSRELocation>) : LocationSelector() {
    override fun select(id: String): LocationSelector? {
        val toRemove = locations.find { it.locationId == id }
        return if (toRemove != null) {
            val newList = locations - toRemove
            if (newList.isNotEmpty()) MultipleLocations(newList) else null
        } else {
            this
        }
    }
}
