package state

/**
 * Flags of the multi-lead contact screen's way back to home; they live as long as the process.
 */
object BackNavigation {
    /** Set when the screen unwinds the back stack towards home. */
    @JvmField
    var homeRequested = false

    /** Set after the extra back press, which happens once per process. */
    @JvmField
    var backHandled = false
}
