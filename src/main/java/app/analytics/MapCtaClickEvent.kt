/*
 * Reports a click on a map call-to-action as a "select_content" event, with fixed screen and
 * content-type values and the caller's siteSection sent as item_id.
 */
package app.analytics

import android.os.Bundle

class MapCtaClickEvent(private val siteSection: String) : BaseEvent() {
    override fun getName(): String
        = "select_content"

    override val params: Bundle
        get() = mapOf(
            "custom_firebase_screen" to EVENT_SCREEN_NAME,
            "content_type" to EVENT_CLICK_ON_ITEM
        ).toBundle().apply {
            putString("item_id", siteSection)
        }

    companion object {
        private const val EVENT_SCREEN_NAME = "Mapa"
        private const val EVENT_CLICK_ON_ITEM = "CTAs del Mapa"
    }
}
