package app.constants

/**
 * A screen that decides what the back key does while it is shown. Screens override the member
 * they handle back by; the others follow from it.
 */
interface BackPressHandler {
    /** Whether back leaves this screen for the previous one. */
    fun canGoBack(): Boolean = onBackPressed()

    /** Whether back closes the app when it cannot go back. */
    fun canCloseApp(): Boolean = isLocked()

    /** Handles a back press inside the screen; true when back may then leave the screen. */
    fun onBackPressed(): Boolean = true

    fun handleBack(): Boolean = onBackPressed()

    /** Whether the screen keeps the user in the app on back. */
    fun isLocked(): Boolean = false

    val isToolbarVisible: Boolean get() = true
}
