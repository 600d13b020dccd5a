/*
 * Describes adding a favourite from the recommendations list, sent as add_favourite with the
 * item's position and operation type under a fixed list name.
 */
package app.analytics

import android.os.Bundle

data class FavoriteAddEvent(
    val postingPosition: String,
    val operation: String?,
) : ListingEventBase() {
    override fun getName(): String = "add_favourite"

    override val params: Bundle get() = Bundle().apply {
        putString("posting_list", "Mas propiedades como esta")
        putString("posting_position", postingPosition)
        // operation may be null; putString then stores the key with a null value.
        putString("operation_type", operation)
    }

    override fun toString(): String =
        "FavRecommendedPostingEvent(postingPosition=$postingPosition, operation=$operation)"
}
