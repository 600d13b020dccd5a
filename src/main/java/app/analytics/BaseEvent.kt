/*
 * Adds no members; passes the optional user property straight to AnalyticsEvent.
 */
package app.analytics

abstract class BaseEvent(userProperty: UserProperty? = null) : AnalyticsEvent(userProperty)
