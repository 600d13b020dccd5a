/*
 * Reports a posting selection on the "Home" screen as a "select_posting" event, the same name the
 * map tap event uses. Every value except the level is passed through as given, and the map is
 * turned into a new Bundle on each read of params.
 */
package app.analytics

import android.os.Bundle

data class PostingTapEvent(
    private val postingId: String,
    private val categoryListing: String,
    private val postingType: String,
    private val sourceType: String,
    private val postingPosition: String,
    private val operationType: String,
    private val isPremiere: Boolean,
    private val isLoging: String,
) : DefaultAnalyticsEvent() {
    override fun getName(): String
        = "select_posting"

    override val params: Bundle
        get() =
            mapOf(
                "custom_firebase_screen" to EVENT_SCREEN_NAME,
                "posting_id" to postingId,
                "category_listing" to categoryListing,
                "posting_type" to postingType,
                "source_type" to sourceType,
                "posting_position" to postingPosition,
                "operation_type" to operationType,
                "posting_level" to if (isPremiere) "Premiere" else "NA",
                "is_logged" to isLoging
            ).toBundle()

    companion object {
        const val EVENT_SCREEN_NAME = "Home"
    }
}
