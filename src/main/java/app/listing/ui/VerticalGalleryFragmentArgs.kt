/*
 * Holds the navigation arguments of a vertical gallery screen and rebuilds them from a Bundle:
 * fromBundle hands off to ArgsFactory.create, which reads each key and falls back to a default
 * when the key is absent. The first three keys must be non-null when present, while the last three
 * accept null.
 */
package app.listing.ui

import android.os.Bundle
import androidx.navigation.NavArgs

// The optional arguments default to the literal string "null", not to a null reference.
data class VerticalGalleryFragmentArgs(
    val postingId: String = "",
    val postingType: String = "",
    val postingPosition: String = "",
    val postingLevel: String? = "null",
    val categoryListing: String? = "null",
    val operationType: String? = "null"
) : NavArgs {
    object ArgsFactory {
        fun create(bundle: Bundle): VerticalGalleryFragmentArgs {
            // Reading postingId through BundleKeyChecker first also sets the bundle's class
            // loader, which stays set for the containsKey calls below.
            val postingId: String = if (BundleKeyChecker.hasArgument(
                    bundle,
                    "bundle",
                    VerticalGalleryFragmentArgs::class.java,
                    "postingId"
                )
            ) {
                bundle.getString("postingId")
                    ?: throw IllegalArgumentException("Argument \"postingId\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            // An absent key yields an empty string, but a key present with a null value throws
            // IllegalArgumentException.
            val postingType: String = if (bundle.containsKey("postingType")) {
                bundle.getString("postingType")
                    ?: throw IllegalArgumentException("Argument \"postingType\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            val postingPosition: String = if (bundle.containsKey("postingPosition")) {
                bundle.getString("postingPosition")
                    ?: throw IllegalArgumentException("Argument \"postingPosition\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            // A key present with a null value passes a real null through.
            val postingLevel: String? = if (bundle.containsKey("postingLevel")) {
                bundle.getString("postingLevel")
            } else {
                "null"
            }

            val categoryListing = if (bundle.containsKey("categoryListing")) {
                bundle.getString("categoryListing")
            } else {
                "null"
            }

            val operationType = if (bundle.containsKey("operationType")) {
                bundle.getString("operationType")
            } else {
                "null"
            }

            // Example: a bundle holding only postingId "42" yields ("42", "", "", "null", "null",
            // "null").
            return VerticalGalleryFragmentArgs(
                postingId,
                postingType,
                postingPosition,
                postingLevel,
                categoryListing,
                operationType
            )
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerticalGalleryFragmentArgs {
            return ArgsFactory.create(bundle)
        }
    }
}
