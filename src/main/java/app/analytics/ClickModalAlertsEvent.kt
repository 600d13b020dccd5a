/*
 * Builds a "click_modal" analytics event from two fixed values, the screen and modal names, plus
 * the selection value read from the ModalAction passed in, added after the base map is turned into
 * a Bundle.
 */
package app.analytics

import android.os.Bundle

data class ClickModalAlertsEvent(
    private val click: ModalAction
) : DefaultAnalyticsEvent() {

    override fun getName(): String
        = "click_modal"
    override val params: Bundle
        get() = mapOf(
            "custom_firebase_screen" to EVENT_SCREEN_NAME,
            "modal_name" to EVENT_MODAL_NAME_VALUE
        )
            .toBundle()
            .apply {
                putString("selection_value", click.value)
            }


    companion object {
        private const val EVENT_SCREEN_NAME = "Buscar"
        private const val EVENT_MODAL_NAME_VALUE = "Modal Busqueda muy amplia"
    }
}
