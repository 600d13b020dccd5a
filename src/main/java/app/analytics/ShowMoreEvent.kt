/*
 * Describes a "select_content" event for the fixed screen "Aviso", building a new Bundle on each
 * read of params.
 */
package app.analytics

import android.os.Bundle

data class ShowMoreEvent(
    val item: ShowMoreItem
) : ListingEventBase() {
    override fun getName(): String = "select_content"
    override val params: Bundle get() {
        return Bundle().apply {
            putString("custom_firebase_screen", "Aviso")
            putString("content_type", "Desplegar mas informacion")
        }.apply {
            // The second apply adds to the same Bundle, taking the id from the wrapped item.
            putString("item_id", item.itemId)
        }
    }
}
