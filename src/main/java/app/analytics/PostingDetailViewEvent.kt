/*
 * Builds screen_view parameters for the detail screen from the posting's id, category, operation,
 * property type, place and login flag.
 */
package app.analytics

import android.os.Bundle

/**
 * Screen view of a posting's detail: the "Ficha" counterpart of ListingScreenViewEvent, tracked
 * when the posting was not opened from a list (PostingSelectedEvent covers that case).
 */
data class PostingDetailViewEvent(
    val postingId: String,
    val categoryListing: String,
    val operationType: String,
    val propertyType: String,
    val province: String?,
    val city: String?,
    val isLogged: String
) : ListingEventBase() {
    override fun getName(): String = "screen_view"

    override val params: Bundle
        get() = Bundle().apply {
            // The screen name comes from the POSTING_DETAIL site section, not from a literal.
            putString("custom_firebase_screen", SiteSection.POSTING_DETAIL.siteSection)
            putString("posting_id", postingId)
            putString("category_listing", categoryListing)
            putString("operation_type", operationType)
            putString("property_type", propertyType)
            // A missing province or city is sent as a null entry under its key.
            putString("province", province)
            putString("city", city)
            putString("is_logged", isLogged)
        }
}
