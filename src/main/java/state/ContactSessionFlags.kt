package state

/**
 * Flags of the contact flow that live as long as the process.
 */
object ContactSessionFlags {
    /** Set when the user goes back, so that a contact sent afterwards leaves the screen it came from. */
    @JvmField
    var popBackStackOnContactSubmissionSuccess = false
}
