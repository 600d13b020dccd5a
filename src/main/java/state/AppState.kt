/*
 * Four process-wide values, each also reachable through two extra names that delegate to it, so
 * reads and writes under either name hit one field.
 */
package state

/**
 * Where the user is in the app, kept for the analytics events and the listing screens. Several
 * screens write the same value under different names; each name below is one of the first ones.
 */
object AppState {
    /** The section an action started from ("Favoritos", "Alertas"), sent with login and alert events. */
    var section: String = ""

    /** The screen a search or listing was opened from (a ScreenSource value). */
    var screenName: String = ""

    /** The filter panel mode chosen on the listing ("Filtrar"). */
    var sortLabel: String = ""

    /** Set once the listing has applied the current filter, so coming back does not apply it again. */
    var pendingListingReload = false

    /**
     * origin and currentScreen are section under other names; setting origin to "Alertas" makes
     * currentScreen read "Alertas" too.
     */
    var origin by ::section
    var currentScreen by ::section
    var listingSource by ::screenName
    var searchOrigin by ::screenName
    var mode by ::sortLabel
    var shouldReloadOnResume by ::pendingListingReload
}
