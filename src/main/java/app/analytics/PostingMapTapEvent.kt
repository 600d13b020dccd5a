/*
 * Reports a tap on a posting from the map as a "select_posting" event, putting the posting's
 * fields into one map that becomes the params Bundle.
 */
package app.analytics

import android.os.Bundle

data class PostingMapTapEvent(
    val postingId: String,
    val categoryListing: String,
    val postingType: String,
    val sourceType: String,
    val operationType: String,
    val postingLevel: String,
    val isLogged: Boolean
) : BaseEvent() {
    override fun getName(): String
        = "select_posting"
    override val params: Bundle
        get() = mapOf(
            "custom_firebase_screen" to EVENT_SCREEN_NAME,
            "posting_id" to postingId,
            "category_listing" to categoryListing,
            "posting_type" to postingType,
            "source_type" to "App",
            "posting_position" to EVENT_SCREEN_NAME,
            "operation_type" to operationType,
            "posting_level" to postingLevel,
            "is_logged" to if (isLogged) "Si" else "No"
        ).toBundle()

    companion object {
        private const val EVENT_SCREEN_NAME = "Mapa"
    }
}
