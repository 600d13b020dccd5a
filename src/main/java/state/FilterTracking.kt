/*
 * One process-wide flag, false at start; nothing here clears it.
 */
package state

/**
 * Set once a filter event has been sent for an applied search.
 */
object FilterTracking {
    var filterEventTracked = false
}
