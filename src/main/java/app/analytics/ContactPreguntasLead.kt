/*
 * Describes a select_content event whose bundle holds only constant strings: screen Ficha, content
 * type "Preguntas Inmobiliarias" and item "Volver a la busqueda".
 */
package app.analytics

import android.os.Bundle

internal data class ContactPreguntasLead(val isLoging: String) : AnalyticsEvent() {
    override fun getName(): String = "select_content"

    override val params: Bundle
        get() = Bundle().apply {
            putString("custom_firebase_screen", "Ficha")
            putString("content_type", "Preguntas Inmobiliarias")
            putString("item_id", "Volver a la busqueda")
        }
}
