/*
 * Records a select_content event on the Alertas screen. The chosen AlertManagementAction's value
 * string becomes item_id.
 */
package app.analytics

import android.os.Bundle

internal data class InteractionWithCreatedAlertsEvent(val interaction: AlertManagementAction) : DefaultAnalyticsEvent() {
    override fun getName(): String = "select_content"

    override val params: Bundle
        get() = Bundle().apply {
            putString("custom_firebase_screen", "Alertas")
            putString("content_type", "Busquedas recientes")
            // The screen and content_type equal those of InteractionScreenSaveAlertEvent, so
            // downstream data can separate them only by this value.
            putString("item_id", interaction.value)
        }
}
