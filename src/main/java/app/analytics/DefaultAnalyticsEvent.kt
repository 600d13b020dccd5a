/*
 * Base class for events whose constructor takes an optional user property.
 */
package app.analytics

abstract class DefaultAnalyticsEvent(userProperty: UserProperty? = null) : AnalyticsEvent(userProperty)
