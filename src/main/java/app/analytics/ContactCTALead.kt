/*
 * Builds a select_content event for the contact CTA. The screen name is reduced to a single
 * section label, and the caller's login flag is sent as is_logged.
 */
package app.analytics

import android.os.Bundle

internal data class ContactCTALead(val siteSection: String, val isLoging: String) : AnalyticsEvent() {
    override fun getName(): String = "select_content"

    override val params: Bundle
        get() = Bundle().apply {
            // Every listing detail section is reported as "Ficha"
            val tmp = if (!siteSection.contains("Ficha")) siteSection else "Ficha"
            // The check is case-sensitive. "Ficha Venta" is sent as "Ficha", while "Home" or
            // "ficha venta" pass through unchanged.
            putString("custom_firebase_screen", tmp)
            putString("content_type", "Modal de contacto")
            putString("item_id", "CTA Contactar")
            putString("is_logged", isLoging)
        }
}
