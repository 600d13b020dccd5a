/*
 * One nullable string, null until the alert list first sets it.
 */
package state

/**
 * Whether the signed-in user has alerts ("AlertOn") or none ("AlertOf"), as the alert list last
 * found; it lives as long as the process.
 */
object AlertState {
    var state: String? = null
}
