/*
 * Holds the arguments of the multi-lead contact screen and rebuilds them from a Bundle. fromBundle
 * reads each key in turn. A missing key takes the same default the constructor declares, so an
 * empty Bundle yields an object equal to ContactMultiLeadFragmentArgs(). For the five non-null
 * String keys, a key that is present but holds null throws IllegalArgumentException. For the
 * nullable keys, a stored null is kept as is.
 */
package app.listing.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * As a data class, equal argument sets compare equal and copy() can change single values. The
 * nullable String fields default to the four-letter text "null", which is a different value from a
 * Kotlin null.
 */
data class ContactMultiLeadFragmentArgs(
    val postingId: String = "",
    val postingType: String? = "null",
    val postingPosition: String? = "null",
    val postingLevel: String? = "null",
    val siteSection: String? = "null",

    val categoryListing: String? = "null",
    
    val operationType: String? = "null",
    val showAppBar: Boolean = true,
    val screenName : String = "",
    val secondLead : String = "",
    val publisherImageUrl : String = "",
    val publisherName : String = "",
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactMultiLeadFragmentArgs {
            // The loader is set before any read so the Bundle unparcels with this class's loader.
            // Note that this changes the Bundle passed in.
            bundle.classLoader = ContactMultiLeadFragmentArgs::class.java.classLoader
            val __postingId : String
            // containsKey is checked first so that a missing key can be told apart from a key
            // stored as null. The first falls back to "", the second is rejected below.
            if (bundle.containsKey("postingId")) {
                __postingId = bundle.getString("postingId") ?:
                        throw IllegalArgumentException("Argument \"postingId\" is marked as non-null but was passed a null value.")
            } else {
                __postingId = ""
            }
            val __postingType : String?
            if (bundle.containsKey("postingType")) {
                // A stored null stays a Kotlin null, while an absent key gives the text "null". A
                // caller testing for "no posting type" has to handle both values.
                __postingType = bundle.getString("postingType")
            } else {
                __postingType = "null"
            }
            val __postingPosition : String?
            if (bundle.containsKey("postingPosition")) {
                __postingPosition = bundle.getString("postingPosition")
            } else {
                __postingPosition = "null"
            }
            val __postingLevel : String?
            if (bundle.containsKey("postingLevel")) {
                __postingLevel = bundle.getString("postingLevel")
            } else {
                __postingLevel = "null"
            }
            val __siteSection : String?
            if (bundle.containsKey("siteSection")) {
                __siteSection = bundle.getString("siteSection")
            } else {
                __siteSection = "null"
            }
            // Same rule as the fields above, written as an expression: an absent key gives "null",
            // and a stored null stays null.
            val __categoryListing : String? = if (bundle.containsKey("categoryListing")) {
                bundle.getString("categoryListing")
            } else {
                "null"
            }
            val __operationtype : String?
            if (bundle.containsKey("operationType")) {
                __operationtype = bundle.getString("operationType")
            } else {
                __operationtype = "null"
            }
            val __showappbar : Boolean
            if (bundle.containsKey("showAppBar")) {
                // Bundle.getBoolean returns false when the key holds a non-Boolean value, so only
                // a missing key produces the true default.
                __showappbar = bundle.getBoolean("showAppBar")
            } else {
                __showappbar = true
            }

            val __screenName : String
            if (bundle.containsKey("screenName")) {
                __screenName = bundle.getString("screenName") ?:
                        throw IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.")
            } else {
                __screenName = ""
            }

            val __secondLead : String
            if (bundle.containsKey("secondLead")) {
                __secondLead = bundle.getString("secondLead") ?:
                        throw IllegalArgumentException("Argument \"secondLead\" is marked as non-null but was passed a null value.")
            } else {
                __secondLead = ""
            }

            val __publisherImageUrl : String
            if (bundle.containsKey("publisherImageUrl")) {
                __publisherImageUrl = bundle.getString("publisherImageUrl") ?:
                        throw IllegalArgumentException("Argument \"publisherImageUrl\" is marked as non-null but was passed a null value.")
            } else {
                __publisherImageUrl = ""
            }

            val __publisherName : String
            if (bundle.containsKey("publisherName")) {
                __publisherName = bundle.getString("publisherName") ?:
                        throw IllegalArgumentException("Argument \"publisherName\" is marked as non-null but was passed a null value.")
            } else {
                __publisherName = ""
            }
            // Values are passed by position, so their order must match the constructor's parameter
            // order. Swapping two String? entries would still compile but assign each value to the
            // wrong field.
            return ContactMultiLeadFragmentArgs(__postingId,
                __postingType, __postingPosition, __postingLevel, __siteSection, __categoryListing, __operationtype, __showappbar, __screenName, __secondLead, __publisherImageUrl, __publisherName)
        }
    }
}
