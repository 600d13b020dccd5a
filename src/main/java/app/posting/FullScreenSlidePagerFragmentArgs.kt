/*
 * Carries the four string navigation arguments of the full-screen slide pager and rebuilds them
 * from a Bundle in fromBundle. Each key is read in turn. An absent key falls back to the
 * empty-string default, and a key present with a null value throws IllegalArgumentException, so
 * every field ends up non-null.
 */
package app.posting

import android.os.Bundle
import androidx.navigation.NavArgs
import app.listing.ui.BundleKeyChecker

data class FullScreenSlidePagerFragmentArgs(
    val postingId: String = "",
    val postingType: String = "",
    val postingPosition: String = "",
    val lastPositionAdapter: String = "",
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FullScreenSlidePagerFragmentArgs {
        val postingId: String
        // Unlike the other three keys, postingId is gated by BundleKeyChecker.hasArgument instead
        // of bundle.containsKey.
        if (BundleKeyChecker.hasArgument(bundle, "bundle", FullScreenSlidePagerFragmentArgs::class.java, "postingId")) {
            postingId = bundle.getString("postingId")
                ?: throw IllegalArgumentException("Argument \"postingId\" is marked as non-null but was passed a null value.")
        } else {
            postingId = ""
        }
        val postingType: String
        if (bundle.containsKey("postingType")) {
            postingType = bundle.getString("postingType")
                ?: throw IllegalArgumentException("Argument \"postingType\" is marked as non-null but was passed a null value.")
        } else {
            postingType = ""
        }
        val postingPosition: String
        if (bundle.containsKey("postingPosition")) {
            postingPosition = bundle.getString("postingPosition")
                ?: throw IllegalArgumentException("Argument \"postingPosition\" is marked as non-null but was passed a null value.")
        } else {
            postingPosition = ""
        }
        // Starting with the default and overwriting it gives the same result as the if/else form
        // used above.
        var lastPositionAdapter = ""
        if (bundle.containsKey("lastPositionAdapter")) {
            lastPositionAdapter = bundle.getString("lastPositionAdapter")
                ?: throw IllegalArgumentException("Argument \"lastPositionAdapter\" is marked as non-null but was passed a null value.")
        }
        // For example, a bundle holding only postingType = "x" yields ("", "x", "", "").
        return FullScreenSlidePagerFragmentArgs(postingId, postingType, postingPosition, lastPositionAdapter)
    }
  }
}
