/*
 * Builds the "intention_lead" analytics event from eleven strings supplied by the caller, and
 * passes userId to the base constructor as the "user_id_custom" user property. Each read of params
 * creates a new Bundle that holds every field, with the screen name normalized.
 */
package app.analytics

import android.os.Bundle
import kotlin.text.startsWith

data class IntentionLeadEvent(
    private val postingId: String,
    private val userId: String,
    private val postingType: String,
    private val sourceType: String,
    private val postingPosition: String,
    private val postingLevel: String,
    private val siteSection: String,
    private val leadType: String,
    private val categoryListing: String,
    private val operationType: String,
    private val isLoging: String,
): AnalyticsEvent(UserProperty("user_id_custom", userId)) {

    override fun getName(): String =
        INTENTION_LEAD

    override val params: Bundle
        get() = Bundle().apply {
            // Any siteSection that starts with "Ficha" becomes plain "Ficha" for the screen, so
            // "Ficha Proyecto" is sent as "Ficha". Other values pass through, and the full value
            // still goes to site_section below.
            putString(
                "custom_firebase_screen",
                if (siteSection.startsWith(
                        prefix = "Ficha"
                    )
                ) "Ficha" else siteSection
            )
            putString("posting_id", postingId)
            putString("user_id_custom", userId)
            putString("posting_type", postingType)
            putString("source_type", sourceType)
            putString("posting_position", postingPosition)
            putString("posting_level", postingLevel)
            // Sends the section as given, so sections that share the "Ficha" screen value can
            // still be told apart here.
            putString("site_section", siteSection)
            putString(LEAD_TYPE, leadType)
            putString("category_listing", categoryListing)
            putString("operation_type", operationType)
            putString(USER_LOGGED, isLoging)
        }

    companion object {
        private const val INTENTION_LEAD = "intention_lead"
        private const val USER_LOGGED = "is_logged"
        private const val LEAD_TYPE = "lead_type"
    }

}
