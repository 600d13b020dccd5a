package app.constants

/**
 * Switches of the app's behaviour that screens set and read while the process lives.
 */
object FeatureFlags {
    /** Galleries show a posting's photos last first; the splash screen turns it on. */
    @JvmField
    var reversePhotoOrder = false
}
