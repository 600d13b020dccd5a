package app.listing.ui

/**
 * Callbacks handed to MainActivity.requestUserLogin by the posting lists.
 */
object RequestCodes {
    /**
     * Nothing to do when the login succeeds: the posting the user wanted to like is kept by the
     * adapter and liked when its card is bound again.
     */
    val loginCallback: () -> Unit = {}
}
