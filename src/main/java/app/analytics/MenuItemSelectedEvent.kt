/*
 * Describes choosing an entry in the account menu as select_content, with the chosen
 * SettingsSection sent as item_id.
 */
package app.analytics

import android.os.Bundle

data class MenuItemSelectedEvent(
    val itemId: SettingsSection
) : BaseAnalyticsEvent() {

    override fun getName(): String = "select_content"

    override val params: Bundle get() = Bundle().apply {
        putString("custom_firebase_screen", "Cuenta")
        putString("content_type", "Menu Mi cuenta")
        // Sends the section's value property as the item id.
        putString("item_id", itemId.value)
    }

    override fun toString(): String = "MenuMicuenta(itemId=$itemId)"
}
