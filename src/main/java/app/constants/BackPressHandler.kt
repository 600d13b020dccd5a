package app.constants

/**
 * A screen that decides what the back key does while it is shown.
 */
interface BackPressHandler {
    /** Whether back leaves this screen for the previous one. */
    fun canGoBack(): Boolean

    /** Whether back closes the app when it cannot go back. */
    fun canCloseApp(): Boolean
}
