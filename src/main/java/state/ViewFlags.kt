/*
 * Four independent process-wide booleans, each false at start and separate from ui.ViewFlags.
 */
package state

/**
 * Flags of the search screens that live as long as the process.
 */
object ViewFlags {
    /** Set when the filter panel or the location search is opened from the listing. */
    var isFilterOpen = false
    var isLocationEnabled = false
    var wasLocationHidden = false
    var suppressLocationSkipLog = false
}
