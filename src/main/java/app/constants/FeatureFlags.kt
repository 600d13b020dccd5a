package app.constants

/**
 * Switches of the app's behaviour that screens set and read while the process lives.
 */
object FeatureFlags {
    /** Galleries show a posting's photos last first; the splash screen turns it on. */
    @JvmField
    var reversePhotoOrder = false

    /** This build is the Brazilian site, whose fifth operation is the auction. */
    @JvmField
    val IS_BR = true

    /** This build is not the I24 site. */
    @JvmField
    val IS_I24 = false

    /** The contact forms ask for the user's e-mail before sending a lead. */
    @JvmField
    val ASK_EMAIL_ON_LEAD = com.elriren.realestate.wimoveis.BuildConfig.ASK_EMAIL_ON_LEAD
}
