/*
 * Builds the generate_lead counterpart of QuestionLeadEventSend, with an identical key set and
 * value rules. Several camelCase properties are mapped onto snake_case keys, for example postingId
 * to posting_id.
 */
package app.analytics

import android.os.Bundle

/**
 * The user id is also passed to the base class as a user_id_custom UserProperty, alongside its
 * bundle parameter.
 */
internal data class QuestionLeadEventSuccess(
    val custom_firebase_screen: String,
    val postingId: String,
    val user_id_custom: String,
    val categoryListing: String,
    val siteSection: String,
    val leadType: String,
    val postingType: String,
    val sourceType: String,
    val postingPosition: String,
    val operation_type: String,
    val posting_level: String,
    val is_logged: String,
) : AnalyticsEvent(UserProperty("user_id_custom", user_id_custom)) {
    override fun getName(): String = "generate_lead"

    override val params: Bundle
        get() = Bundle().apply {
            putString("custom_firebase_screen", custom_firebase_screen)
            putString("posting_id", postingId)
            putString("user_id_custom", user_id_custom)
            putString("category_listing", categoryListing)
            putString("site_section", siteSection)
            // The same fixed prefix is applied as in the intention event, so a leadType of "X"
            // becomes "Enviar mail Pregunta a la inmobiliaria X".
            putString("lead_type", "Enviar mail Pregunta a la inmobiliaria $leadType")
            putString("posting_type", postingType)
            putString("source_type", sourceType)
            putString("posting_position", postingPosition)
            putString("operation_type", operation_type)
            putString("posting_level", posting_level)
            putString("is_logged", is_logged)
        }
}
