package app.analytics

import android.os.Bundle

abstract class AnalyticsEvent(val userProperty: UserProperty? = null) {
    /**
     * The companion is named NONE, so LEAD_EVENT_NAMES can also be read as
     * AnalyticsEvent.NONE.LEAD_EVENT_NAMES.
     */
    companion object NONE {
        // Events that are also forwarded to AppsFlyer
        val LEAD_EVENT_NAMES = listOf("intention_lead", "generate_lead")
    }

    abstract fun getName(): String
    abstract val params: Bundle
}
