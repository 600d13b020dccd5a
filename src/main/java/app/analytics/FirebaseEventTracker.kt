package app.analytics

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEventTracker(private val analytics: FirebaseAnalytics, private val applicationContext: Context) {
    fun track(event: AnalyticsEvent) {
        // The user property is set before logEvent so that it applies to this event too.
        event.userProperty?.let {
            analytics.setUserProperty(it.propertyName, it.propertyValue)
        }
        analytics.logEvent(event.getName(), event.params)

        // Only event names in LEAD_EVENT_NAMES are also sent to AppsFlyer, and the match is by
        // exact name.
        if (eventsToDeliverByAppslyer().contains(event.getName())) {
            AppsFlyerLib.getInstance()
                .logEvent(applicationContext, event.getName(), event.params.toMap())
        }
    }

    // The name some callers track events by.
    fun logEvent(event: AnalyticsEvent) = track(event)

    private fun eventsToDeliverByAppslyer() = AnalyticsEvent.LEAD_EVENT_NAMES
}

/**
 * Every value is read back with getSerializable, and a key with a null value maps to null.
 */
fun Bundle.toMap(): Map<String, Any?> =
    keySet().fold(mutableMapOf()) { map: MutableMap<String, Any?>, key ->
        map.put(key, getSerializable(key))
        map
    }
