/*
 * Sealed base for location choices; select(id) gives the next choice, or null.
 */
package app.search

sealed class LocationSelector {
    abstract fun select(id: String): LocationSelector?
}
