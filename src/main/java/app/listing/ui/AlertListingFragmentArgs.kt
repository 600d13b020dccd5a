/*
 * Rebuilds the alert listing screen's navigation argument from a Bundle. A missing alertId key
 * yields an empty string, while a key that is present but holds null throws
 * IllegalArgumentException instead of being defaulted.
 */
package app.listing.ui

import android.os.Bundle

import androidx.navigation.NavArgs
import app.listing.ui.BundleKeyChecker as ArgsBundles

data class AlertListingFragmentArgs(
    val alertId: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertListingFragmentArgs {
            return AlertListingFragmentArgs(
                if (ArgsBundles.hasArgument(bundle, "bundle", AlertListingFragmentArgs::class.java, "alertId")) {
                    bundle.getString("alertId")
                        ?: throw IllegalArgumentException("Argument \"alertId\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            )
        }
    
    }
}
