/*
 * Reports a click on a top-bar item as a "select_content" event on the "Ficha" screen, with a
 * fixed content type and the itemId of the given MediaItemType sent as item_id.
 */
package app.analytics

import android.os.Bundle

data class TopBarClickEvent(private val item: MediaItemType) : ListingEventBase() {
    override fun getName(): String
        = "select_content"

    override val params: Bundle
        get() = mapOf(
            "custom_firebase_screen" to EVENT_SCREEN_NAME,
            "content_type" to EVENT_CLICK_TOP_BAR_ITEM
        ).toBundle().apply {
            putString("item_id", item.itemId)
        }

    companion object {
        private const val EVENT_SCREEN_NAME = "Ficha"
        private const val EVENT_CLICK_TOP_BAR_ITEM = "Menu multimedia"
    }
}
