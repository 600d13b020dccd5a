/*
 * Declares a sealed subtype of AnalyticsEvent that has no members of its own.
 */
package app.analytics

sealed class BaseAnalyticsEvent : AnalyticsEvent()
