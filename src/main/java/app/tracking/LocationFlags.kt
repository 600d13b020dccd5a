/*
 * Holds one process-wide flag, readable from Java as a static field.
 */
package app.tracking

/**
 * Whether the next applied filter logs its location label.
 */
object LocationFlags {
    /**
     * It starts false and nothing here resets it after use.
     */
    @JvmField
    var shouldTrackLocation = false
}
