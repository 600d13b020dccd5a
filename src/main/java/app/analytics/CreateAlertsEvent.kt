/*
 * Sends a select_content event whose screen and action come from the two enum values.
 */
package app.analytics

import android.os.Bundle

/**
 * The user asked to create or to edit a search alert from a screen.
 */
data class CreateAlertsEvent(
    val screen: ScreenSource,
    val action: AlertIntentAction,
) : DefaultAnalyticsEvent() {
    override fun getName(): String = "select_content"

    /**
     * Each read of params builds a new Bundle.
     */
    override val params: Bundle get() = Bundle().apply {
        putString("custom_firebase_screen", screen.value)
        putString("action", action.value)
    }
}
