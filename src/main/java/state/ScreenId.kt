/*
 * Stable integer ids, so a stored number maps back to one screen; a number outside 0 to 5 matches
 * none.
 */
package state

/**
 * The listing screens a contact flow returns to; the id is what "last_listing_screen" stores.
 * HOME is 0, the value read when nothing is stored.
 */
enum class ScreenId(val id: Int) {
    HOME(0),
    FAVORITES(1),
    CONTACTED(2),
    VIEWED(3),
    HIDDEN(4),
    FEED(5)
}
