/*
 * Builds screen_view parameters from the BUSCAR screen value and the login flag.
 */
package app.analytics

import android.os.Bundle

/**
 * The search screen was shown; only the login flag varies.
 */
class SearchEvent(private val isLogged: String) : FilterEventBase() {
    override fun getName(): String = "screen_view"

    override val params: Bundle
        get() = Bundle().apply {
            // This is the same screen value that SwitchFilterViewEvent sends.
            putString("custom_firebase_screen", ScreenSource.BUSCAR.value)
            putString("is_logged", isLogged)
        }
}
