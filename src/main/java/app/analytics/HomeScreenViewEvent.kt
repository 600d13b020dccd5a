/*
 * Reports a screen_view for the fixed "Home" screen and passes the caller's login string through
 * unchanged as is_logged.
 */
package app.analytics

import android.os.Bundle

internal class HomeScreenViewEvent(val isLogin: String) : TabsEventBase() {


    override fun getName(): String = "screen_view"

    override val params: Bundle
        get() = Bundle().apply {
            putString("custom_firebase_screen", "Home")
            putString("is_logged", isLogin)
        }
}
