/*
 * Declares four abstract event bases, each passing its optional user property on to
 * AnalyticsEvent.
 */
package app.analytics

/**
 * Like BaseEvent, these add nothing to AnalyticsEvent and only group events under a shared parent
 * type: listing and posting detail events, home tab events, onboarding content events, and the
 * site section screen event.
 */
abstract class ListingEventBase(userProperty: UserProperty? = null) : AnalyticsEvent(userProperty)

/**
 * SelectNavBarEvent and SwitchViewModeEvent derive from this one.
 */
abstract class TabsEventBase(userProperty: UserProperty? = null) : AnalyticsEvent(userProperty)

abstract class ContentEventBase(userProperty: UserProperty? = null) : AnalyticsEvent(userProperty)

/**
 * SearchEvent and SwitchFilterViewEvent derive from this one.
 */
abstract class FilterEventBase(userProperty: UserProperty? = null) : AnalyticsEvent(userProperty)
