package app.config

/**
 * Settings the catalog brings for the lead button ("cronut").
 */
object CronutConfig {
    /** The button's text; empty until a catalog has been saved. */
    @JvmField
    var cronutButtonText: String = ""
}
