/*
 * Builds the report screen's arguments from a navigation Bundle. The one postingId string comes
 * from the Factory.parse path that fromBundle uses.
 */
package app.listing.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReportFragmentArgs(
    val postingId: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = Factory.parse(bundle)
    }

    object Factory {
        @JvmStatic
        fun parse(bundle: Bundle): ReportFragmentArgs {
            // The class loader is set before reading, so unparcelling uses this class's loader.
            bundle.classLoader = ReportFragmentArgs::class.java.classLoader

            return ReportFragmentArgs(
                postingId = if (bundle.containsKey("postingId")) {
                    bundle.getString("postingId") ?: throw IllegalArgumentException(
                        "Argument \"postingId\" is marked as non-null but was passed a null value."
                    )
                } else {
                    ""
                },
            )
        }
    }
}
