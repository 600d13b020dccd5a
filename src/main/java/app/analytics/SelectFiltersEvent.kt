/*
 * Builds select_content parameters for the listing screen, with the tapped button's label under
 * action.
 */
package app.analytics

import android.os.Bundle

/**
 * The user tapped one of the listing's filter buttons ("Ordenar", "Filtrar").
 */
data class SelectFiltersEvent(
    val button: String,
) : DefaultAnalyticsEvent() {
    /**
     * As a data class, two events for the same button are equal.
     */
    override fun getName(): String = "select_content"

    override val params: Bundle get() = Bundle().apply {
        putString("custom_firebase_screen", "Listado")
        putString("action", button)
    }
}
