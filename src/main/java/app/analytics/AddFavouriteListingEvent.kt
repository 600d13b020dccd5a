/*
 * Builds the add_favourite parameters for a listing. It shares its event name with the detail
 * screen version and is told apart by custom_firebase_screen.
 */
package app.analytics

import android.os.Bundle

/**
 * A posting was added to the favourites from a listing: the stage of the action, the site section
 * of the list and the operation of the last search, which may be null.
 */
data class AddFavouriteListingEvent(
    val stage: AlertCreationStage,
    val siteSection: String,
    val operation: String?,
) : ListingEventBase() {
    override fun getName(): String = "add_favourite"

    override val params: Bundle get() = Bundle().apply {
        putString("custom_firebase_screen", "Listado")
        putString("action", stage.value)
        putString("site_section", siteSection)
        // A null operation stays as a null entry.
        putString("operation_type", operation)
    }
}
