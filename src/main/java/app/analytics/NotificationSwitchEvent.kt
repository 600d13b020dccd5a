/*
 * Describes a "switch_toggle" analytics event whose params build a new Bundle on each read from
 * the given screen, item id and status.
 */
package app.analytics

import android.os.Bundle

data class NotificationSwitchEvent(
    val screenName: String,
    val itemId: String,
    val status: String
) : AnalyticsEvent() {
    override fun getName(): String = "switch_toggle"
    override val params: Bundle get() = Bundle().apply {
        putString("custom_firebase_screen", screenName)
        putString("item_id", itemId)
        putString("status", status)
    }
}
