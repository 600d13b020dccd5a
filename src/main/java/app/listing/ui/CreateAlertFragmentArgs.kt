/*
 * Turns a navigation-argument Bundle into the create-alert screen's two filter-id strings.
 * fromBundle hands off to Factory.parse. Parse reads each key on its own. A missing key gives the
 * literal four-letter text "null", not a null reference.
 */
package app.listing.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateAlertFragmentArgs(
    val serializedFilterId: String = "null",
    val newSerializedFilterId: String = "null",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = Factory.parse(bundle)
    }

    object Factory {
        @JvmStatic
        fun parse(bundle: Bundle): CreateAlertFragmentArgs {
            // The class loader is set before any read, so any unparcelling done while reading uses
            // this class's loader.
            bundle.classLoader = CreateAlertFragmentArgs::class.java.classLoader

            return CreateAlertFragmentArgs(
                serializedFilterId = if (bundle.containsKey("serialized_filter_id")) {
                    // A key that is present but holds null throws IllegalArgumentException. Only a
                    // missing key gets the default.
                    bundle.getString("serialized_filter_id") ?: throw IllegalArgumentException(
                        "Argument \"serialized_filter_id\" is marked as non-null but was passed a null value."
                    )
                } else {
                    "null"
                },
                newSerializedFilterId = if (bundle.containsKey("new_serialized_filter_id")) {
                    // Same rule as the first argument: present-but-null throws, absent gives the
                    // text "null".
                    bundle.getString("new_serialized_filter_id") ?: throw IllegalArgumentException(
                        "Argument \"new_serialized_filter_id\" is marked as non-null but was passed a null value."
                    )
                } else {
                    "null"
                },
            )
        }
    }
}
