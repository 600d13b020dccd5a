/*
 * Carries the publisher URL and name navigation arguments and rebuilds them from a Bundle; each
 * defaults to an empty string when absent.
 */
package app.listing.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class PostLeadFragmentArgs(
    val publisherUrl: String = "",
    val publisherName: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostLeadFragmentArgs {
            return Factory.create(bundle)
        }
    }

    object Factory {

        fun create(bundle: Bundle): PostLeadFragmentArgs {
            val tmpPublisherUrl : String
            if (bundle.hasArgument("bundle", PostLeadFragmentArgs::class.java, "publisherUrl")) {
                tmpPublisherUrl = bundle.getString("publisherUrl") ?: throw IllegalArgumentException("Argument \"publisherUrl\" is marked as non-null but was passed a null value.")
            } else
                tmpPublisherUrl = ""
            val tmpPublisherName : String
            // The presence of publisherName is tested with containsKey, so a key stored with a
            // null value throws IllegalArgumentException instead of taking the default.
            // publisherUrl above uses hasArgument for the same decision.
            if (bundle.containsKey("publisherName")) {
                tmpPublisherName = bundle.getString("publisherName") ?: throw IllegalArgumentException("Argument \"publisherName\" is marked as non-null but was passed a null value.")
            } else
                tmpPublisherName = ""

            return PostLeadFragmentArgs(tmpPublisherUrl, tmpPublisherName)
        }
    }
}
