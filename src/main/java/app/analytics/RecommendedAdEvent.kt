/*
 * Logs cEventRecomendadoAviso carrying only the screen name, under the key pScreenName rather than
 * custom_firebase_screen.
 */
package app.analytics

import android.os.Bundle

internal data class RecommendedAdEvent(val screenName: String) : AnalyticsEvent() {
    override fun getName(): String = "cEventRecomendadoAviso"

    override val params
        get() = Bundle().apply {
            putString("pScreenName", screenName)
        }
}
