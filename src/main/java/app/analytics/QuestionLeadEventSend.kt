/*
 * Builds an intention_lead event for a question sent to the agency. It copies eleven constructor
 * strings verbatim into keys named after the parameters, and rewrites only lead_type. It carries
 * the same twelve keys as QuestionLeadEventSuccess; only the event name differs.
 */
package app.analytics

import android.os.Bundle

/**
 * user_id_custom is used twice: as a bundle parameter and as a UserProperty with the same name
 * handed to the base class.
 */
internal data class QuestionLeadEventSend(
    val custom_firebase_screen: String,
    val posting_id: String,
    val user_id_custom: String,
    val category_listing: String,
    val site_section: String,
    val lead_type: String,
    val posting_type: String,
    val source_type: String,
    val posting_position: String,
    val operation_type: String,
    val posting_level: String,
    val is_logged: String
) : AnalyticsEvent(UserProperty("user_id_custom", user_id_custom)) {
    override fun getName(): String = "intention_lead"

    override val params: Bundle
        get() = Bundle().apply {
            putString("custom_firebase_screen", custom_firebase_screen)
            putString("posting_id", posting_id)
            putString("user_id_custom", user_id_custom)
            putString("category_listing", category_listing)
            putString("site_section", site_section)
            // A fixed sentence is prefixed to the value, so a lead_type of "Ficha" is sent as
            // "Enviar mail Pregunta a la inmobiliaria Ficha".
            putString("lead_type", "Enviar mail Pregunta a la inmobiliaria $lead_type")
            putString("posting_type", posting_type)
            putString("source_type", source_type)
            putString("posting_position", posting_position)
            putString("operation_type", operation_type)
            putString("posting_level", posting_level)
            putString("is_logged", is_logged)
        }
}
