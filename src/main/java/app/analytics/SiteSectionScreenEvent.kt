/*
 * Describes a screen_view for a site section, using the caller's section text as the screen label
 * plus the logged-in flag.
 */
package app.analytics

import android.os.Bundle

class SiteSectionScreenEvent(
    val siteSection: String,
    val isLogged: String
) : FilterEventBase() {
    override fun getName(): String = "screen_view"

    override val params: Bundle get() = Bundle().apply {
        putString("custom_firebase_screen", siteSection)
        putString("is_logged", isLogged)
    }
}
