/*
 * Describes a generic screen_view whose screen label is supplied by the caller; it carries no user
 * property.
 */
package app.analytics

import android.os.Bundle

data class ScreenEvent(
    val screenName: String
) : AnalyticsEvent() {
    override fun getName(): String = "screen_view"

    override val params: Bundle get() = Bundle().apply {
        putString("custom_firebase_screen", screenName)
    }

    override fun toString(): String = "ScreenNotificationEvent(screenName=$screenName)"
}
