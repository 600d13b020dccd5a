/*
 * Describes a view of the map screen as a screen_view carrying only the logged-in flag.
 */
package app.analytics

import android.os.Bundle

class MapScreenViewEvent(
    val isLogged: String
) : BaseEvent() {
    override fun getName(): String = "screen_view"

    override val params: Bundle get() = Bundle().apply {
        putString("custom_firebase_screen", "Mapa")
        putString("is_logged", isLogged)
    }
}
