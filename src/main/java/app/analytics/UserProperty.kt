package app.analytics

/**
 * Name-value pair passed to AnalyticsEvent to set a user property.
 */
internal data class UserProperty(val name: String, val value: String)
