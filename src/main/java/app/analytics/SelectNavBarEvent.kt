/*
 * Builds select_content parameters in which the chosen section is both the screen and the item id.
 */
package app.analytics

import android.os.Bundle

/**
 * A section chosen in the bottom navigation bar; the section's label is sent as item_id.
 */
class SelectNavBarEvent(private val section: String) : TabsEventBase() {
    override fun getName(): String = "select_content"

    override val params: Bundle
        get() = Bundle().apply {
            putString("custom_firebase_screen", section)
            // The content type is the same for every section.
            putString("content_type", "Barra de navegacion")
            putString("item_id", section)
        }
}
