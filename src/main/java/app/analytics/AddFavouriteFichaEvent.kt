/*
 * Builds the add_favourite analytics parameters for the detail screen.
 */
package app.analytics

import android.os.Bundle

/**
 * A posting was added to the favourites from its detail screen ("Ficha"): the stage of the action and the operation
 * of the last search, which may be null.
 */
data class AddFavouriteFichaEvent(
    val action: AlertFormAction,
    val operation: String?,
) : ListingEventBase() {
    override fun getName(): String = "add_favourite"

    override val params: Bundle get() = Bundle().apply {
        putString("custom_firebase_screen", "Ficha")
        putString("action", action.value)
        // A null operation is stored as a null value under operation_type; the key is not left
        // out.
        putString("operation_type", operation)
    }
}
