/*
 * Describes creating a favourite, sending only the caller's screen name under pScreenName and
 * setting no user property.
 */
package app.analytics

import android.os.Bundle

data class FavoriteCreatedEvent(
    val screenName: String
) : AnalyticsEvent() {
    override fun getName(): String = "cEventCrearFavorito"

    override val params: Bundle get() = Bundle().apply {
        putString("pScreenName", screenName)
    }

    override fun toString(): String = "FavoriteEvent(screenName=$screenName)"
}
