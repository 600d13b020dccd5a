/*
 * A location choice given as a typed address; select always returns null.
 */
package app.search

data class FindAddressLocation(val address: String) : LocationSelector() {
    override fun select(id: String): LocationSelector? {
        return null
    }
}
