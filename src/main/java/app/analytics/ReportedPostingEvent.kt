/*
 * Builds a reported_posting event for the Ficha screen. It combines the report reason with the
 * posting id, an optional operation type and the login flag.
 */
package app.analytics

import android.os.Bundle

internal data class ReportedPostingEvent(
    val selection: String,
    val postingId: String,
    val isLoging: String,
    val operation: String?,
) : ListingEventBase() {
    override fun getName(): String = "reported_posting"

    override val params: Bundle
        get() = Bundle().apply {
            putString("custom_firebase_screen", "Ficha")
            // The reason is prefixed, so a selection of "Spam" is sent as "Aviso reportado-Spam".
            putString("selection", "Aviso reportado-$selection")
            putString("posting_id", postingId)
            // A null operation is stored as a null mapping.
            putString("operation_type", operation)
            putString("is_logged", isLoging)
        }
}
