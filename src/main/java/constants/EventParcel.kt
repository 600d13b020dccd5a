package constants

/**
 * Analytics state kept across screens; it lives as long as the process.
 */
object EventParcel {
    /** Whether a search ran since the feed was last shown. */
    @JvmField
    var searchPerformed = false
}
