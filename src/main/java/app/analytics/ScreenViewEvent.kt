/*
 * Sends the screen name under pScreenName with the event name cEventScreenName rather than
 * screen_view.
 */
package app.analytics

import android.os.Bundle

data class ScreenViewEvent(
    val screenName: String
) : AnalyticsEvent() {
    override fun getName(): String = "cEventScreenName"

    override val params: Bundle get() = Bundle().apply {
        putString("pScreenName", screenName)
    }
}
