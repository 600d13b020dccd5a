/*
 * Seven independent process-wide booleans, all false at start; none delegates to another, so each
 * must be set and cleared on its own, and @JvmField exposes them to Java as plain static fields.
 */
package state

/**
 * Flags of the contact flow that live as long as the process.
 */
object ContactSessionFlags {
    /** Set when the user goes back, so that a contact sent afterwards leaves the screen it came from. */
    @JvmField
    var popBackStackOnContactSubmissionSuccess = false

    /** Set when a post-lead screen unwinds the back stack towards home. */
    @JvmField
    var isHomeRequested = false

    /** Set after a post-lead screen's extra back press, which happens once per process. */
    @JvmField
    var isBackRequested = false

    /** Set when the contact form's back button is pressed. */
    @JvmField
    var wasBackPressed = false

    /** Set when a multi-lead screen is closed. */
    @JvmField
    var sent = false

    /** Set, with contactSessionFlag, when the posting detail's contact bar goes back. */
    @JvmField
    var contactSentFlag = false

    /**
     * A separate field, not an alias of contactSentFlag, so clearing one leaves the other set.
     */
    @JvmField
    var contactSessionFlag = false

    /** Set, with leadSent, when the ratings web view goes back. */
    @JvmField
    var contactSent = false

    @JvmField
    var leadSent = false
}
