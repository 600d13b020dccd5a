/*
 * Rebuilds the ratings web view navigation argument from a Bundle. A missing key gives an empty
 * string, while a key that is present but holds null throws IllegalArgumentException.
 */
package app.listing.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class RatingsWebviewFragmentArgs(
    val ratingsWebView: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RatingsWebviewFragmentArgs {
            // The class loader is set before reading, so bundled values are unmarshalled with this
            // class's loader.
            bundle.classLoader = RatingsWebviewFragmentArgs::class.java.classLoader
            val __ratingsWebView: String = if (bundle.containsKey("ratingsWebView")) {
                bundle.getString("ratingsWebView") ?: throw IllegalArgumentException("Argument \"ratingsWebView\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return RatingsWebviewFragmentArgs(__ratingsWebView)
        }
    }
}
