/*
 * Builds select_content parameters for the listing screen from the sort key and the login flag,
 * both passed in as strings.
 */
package app.analytics

import android.os.Bundle

/**
 * A sort order picked in the listing's sort dialog; the order's key is sent as item_id.
 */
class OrderListingEvent(private val order: String, private val isLogged: String) : AnalyticsEvent() {
    override fun getName(): String = "select_content"

    override val params: Bundle
        get() = Bundle().apply {
            putString("custom_firebase_screen", "Listado")
            putString("content_type", "Ordenar")
            putString("item_id", order)
            putString("is_logged", isLogged)
        }
}
