package app.analytics

/**
 * Being sealed, every subclass must live in this package and module, so code can match
 * exhaustively over the events it declares.
 */
sealed class DefaultAnalyticsEvent : AnalyticsEvent()
