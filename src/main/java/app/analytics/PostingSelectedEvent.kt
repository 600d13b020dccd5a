/*
 * Describes opening a posting from the recommendations list, sent as select_posting with the
 * posting id, its location and type fields, its position and the logged-in flag. Every constructor
 * value is passed through unchanged as a string, while the screen label and list name are fixed.
 */
package app.analytics

import android.os.Bundle

data class PostingSelectedEvent(
    val postingId: String,
    val categoryListing: String,
    val operationType: String,
    val propertyType: String,
    val province: String,
    val city: String,
    val postingPosition: String,
    val isLoging: String
) : ListingEventBase() {
    override fun getName(): String = "select_posting"

    override val params: Bundle get() = Bundle().apply {
        putString("custom_firebase_screen", "Ficha")
        putString("posting_id", postingId)
        putString("category_listing", categoryListing)
        putString("operation_type", operationType)
        putString("property_type", propertyType)
        putString("province", province)
        putString("city", city)
        putString("posting_position", postingPosition)
        putString("posting_list", "Mas propiedades como esta")
        putString("is_logged", isLoging)
    }

    /**
     * The printed label differs from the class name but still lists every field.
     */
    override fun toString(): String =
        "SelectRecommendEvent(postingId=$postingId, categoryListing=$categoryListing, " +
            "operationType=$operationType, propertyType=$propertyType, province=$province, " +
            "city=$city, postingPosition=$postingPosition, isLoging=$isLoging)"
}
