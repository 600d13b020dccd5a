/*
 * Holds one process-wide flag of the posting detail screen.
 */
package app.state

/** State of the posting detail screen that outlives it; the screen clears the flag each time it starts. */
object DetailFlags {
    /**
     * JvmField exposes the flag as a plain static field to Java callers.
     */
    @JvmField
    var flag = false
}
