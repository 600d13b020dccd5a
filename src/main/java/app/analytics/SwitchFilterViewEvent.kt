/*
 * Builds select_content parameters for the search screen's tabs from the chosen tab and the login
 * flag.
 */
package app.analytics

import android.os.Bundle

/**
 * A tab chosen in the search screen (new or saved searches).
 */
class SwitchFilterViewEvent(private val tab: SavedSearchTab, private val isLogged: String) : FilterEventBase() {
    override fun getName(): String = "select_content"

    override val params: Bundle
        get() = Bundle().apply {
            putString("custom_firebase_screen", ScreenSource.BUSCAR.value)
            putString("content_type", "Pestañas buscador")
            // item_id is the value string of the tab enum.
            putString("item_id", tab.value)
            putString("is_logged", isLogged)
        }
}
