/*
 * Sends fixed select_content parameters, so every instance produces the same Bundle contents.
 */
package app.analytics

import android.os.Bundle

/**
 * The call to action of the screen shown after an alert is saved.
 */
class AlertSuccessfulCtaEvent : DefaultAnalyticsEvent() {
    override fun getName(): String = "select_content"

    override val params: Bundle
        get() = Bundle().apply {
            putString("custom_firebase_screen", "Alertas")
            putString("content_type", "Alerta creada")
            // item_id reuses the CREADO stage value of the alert form actions.
            putString("item_id", AlertFormAction.CREADO.value)
        }
}
