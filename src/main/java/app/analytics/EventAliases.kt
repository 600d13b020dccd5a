/*
 * Gives other names to event classes. The internal ones can be used only inside this module, and
 * the last three anywhere.
 */
package app.analytics

// Names that callers use for events and types of this package.
internal typealias ContactCtaLeadEvent = ContactCTALead
internal typealias ContactQuestionsLeadEvent = ContactPreguntasLead
internal typealias AlertInteractionEvent = InteractionWithCreatedAlertsEvent
internal typealias SaveAlertInteractionEvent = InteractionScreenSaveAlertEvent
typealias ToggleEvent = NotificationSwitchEvent
typealias SignUpEvent = LoginEvent
typealias EventTracker = FirebaseEventTracker
