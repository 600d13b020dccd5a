/*
 * Builds a created_alert event from the caller's screen name, the chosen AlertFrequency's value
 * and an optional operation type.
 */
package app.analytics

import android.os.Bundle

internal data class CreatedAlertEvent(
    val select: String,
    val frequency: AlertFrequency,
    val operation: String?
) : DefaultAnalyticsEvent() {
    override fun getName(): String = "created_alert"

    override val params: Bundle
        get() = Bundle().apply {
            putString("custom_firebase_screen", select)
            putString("selection", frequency.value)
            // operation may be null, and putString then stores a null mapping under operation_type
            // rather than leaving the key out.
            putString("operation_type", operation)
        }
}
