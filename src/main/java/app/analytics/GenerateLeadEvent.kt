/*
 * Builds the generate_lead analytics parameters from twelve strings, sending the user id both as a
 * parameter and as a user property.
 */
package app.analytics

import android.os.Bundle

/**
 * The lead the server has accepted: the generate_lead counterpart of IntentionLeadEvent, with the
 * lead id the server returned. Like it, the user id is also set as the user_id_custom user property.
 */
data class GenerateLeadEvent(
    private val postingId: String,
    private val leadId: String,
    private val userId: String,
    private val postingType: String,
    private val sourceType: String,
    private val postingPosition: String,
    private val postingLevel: String,
    private val siteSection: String,
    private val leadType: String,
    private val categoryListing: String,
    private val operationType: String,
    private val logged: String,
) : AnalyticsEvent(UserProperty("user_id_custom", userId)) {

    override fun getName(): String = "generate_lead"

    override val params: Bundle
        get() = Bundle().apply {
            // Any section starting with Ficha is reported as the screen Ficha. For example, a
            // siteSection of "Ficha detalle" gives the screen "Ficha", while site_section keeps
            // "Ficha detalle".
            putString("custom_firebase_screen", if (siteSection.startsWith("Ficha")) "Ficha" else siteSection)
            putString("posting_id", postingId)
            putString("lead_id", leadId)
            // This is the same value as the user property set through the constructor.
            putString("user_id_custom", userId)
            putString("posting_type", postingType)
            putString("source_type", sourceType)
            putString("posting_position", postingPosition)
            putString("posting_level", postingLevel)
            putString("site_section", siteSection)
            putString("lead_type", leadType)
            putString("category_listing", categoryListing)
            putString("operation_type", operationType)
            // The login flag already arrives as a string and is sent as it is.
            putString("is_logged", logged)
        }
}
