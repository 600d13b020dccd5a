/*
 * Holds a point search; toQueryString parses both texts to doubles when writing coordinates.
 */
package app.search

/**
 * A search near a point; the coordinates are kept as text.
 */
data class CoordinatesLocationFilter(val latitude: String, val longitude: String) : LocationSelector() {
    /**
     * Returns null for every id.
     */
    override fun select(id: String): LocationSelector? {
        return null
    }
}
