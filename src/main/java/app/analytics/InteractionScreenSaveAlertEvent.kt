/*
 * Records a select_content event on the Alertas screen. The chosen AlertListAction's value string
 * is sent as item_id.
 */
package app.analytics

import android.os.Bundle

internal data class InteractionScreenSaveAlertEvent(val interaction: AlertListAction): DefaultAnalyticsEvent() {
    override fun getName(): String = "select_content"

    override val params
        get() = Bundle().apply {
            putString("custom_firebase_screen", "Alertas")
            putString("content_type", "Busquedas recientes")
            // The screen and content_type match InteractionWithCreatedAlertsEvent, so only this
            // action value tells the two events apart.
            putString("item_id", interaction.value)
        }
}
