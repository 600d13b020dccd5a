/*
 * Builds select_content parameters from the two ResultsView values passed in, with a fixed content
 * type.
 */
package app.analytics

import android.os.Bundle

/**
 * A switch between the results views: the screen left is sent as the screen, the one shown as
 * item_id.
 */
class SwitchViewModeEvent(private val from: ResultsView, private val to: ResultsView) : TabsEventBase() {
    override fun getName(): String = "select_content"

    override val params: Bundle
        get() = Bundle().apply {
            putString("custom_firebase_screen", from.value)
            putString("content_type", "Cambiar vista")
            // Passing the same view twice still sends an event.
            putString("item_id", to.value)
        }
}
