/*
 * Process-wide flags that start fresh with each process; the extra names at the end hold no value
 * of their own and read and write the first flags through Kotlin property references.
 */
package state

/**
 * Flags of the alert screens that live as long as the process.
 */
object AlertPrefs {
    /** Set before opening the alert form from a search whose filter the form then uses. */
    var isPending = false

    /** Set once an alert is created, so the listing offers to edit alerts instead of creating one. */
    var showDiff = false

    /** Set once the onboarding has been left, so the listing offers to create an alert. */
    var show = false

    /** Cleared to hide both alert buttons of the listing. */
    var showCreateAlert = true

    /** Cleared once the alert form has been opened for the first time. */
    var isFirstTime = true

    /** Set when an alert's frequency has been saved from the alert form. */
    var alertPending = false

    /**
     * These eight flags have no aliases and start false.
     */
    var isFilterComplete = false
    var wasFilterCompleted = false
    var fromFilterSearch = false
    var loginRequested = false
    var personalDataClosed = false
    var isNeedeRefresh = false
    var suppressSkipLog = false
    var ALERT_WIDGET_ENABLED = false

    /** Set as the listing's create-alert button opens the alert form on the newest stored search (its id in the arguments). */
    var pendingFilterAlert = false
    /**
     * Java callers see this alias as getIsAlertPending and setIsAlertPending; it and pendingAlert
     * both store into isPending.
     */
    @set:JvmName("setIsAlertPending") @get:JvmName("getIsAlertPending")
    var isAlertPending by ::isPending
    var pendingAlert by ::isPending
    var alertCreated by ::showDiff
    /**
     * All three names read and write show, so setting any of them changes the other two.
     */
    var showOnBoarding by ::show
    var shown by ::show
    var onboardingStarted by ::show
}
