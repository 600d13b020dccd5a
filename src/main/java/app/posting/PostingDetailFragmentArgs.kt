/*
 * Carries the ten navigation arguments of the posting detail screen and rebuilds them from a
 * Bundle in fromBundle, one key at a time, with a per-key default when the key is absent. The keys
 * differ in how they treat a stored null. postingId, postingPosition and recommendationPosition
 * throw IllegalArgumentException, while postingType, postingLevel, categoryListing and
 * operationType keep the null. Booleans default to false.
 */
package app.posting

import android.os.Bundle
import androidx.navigation.NavArgs
import app.listing.ui.BundleKeyChecker

data class PostingDetailFragmentArgs(
    val postingId: String = "",
    val postingType: String?= "",
    val postingPosition: String = "",
    val postingLevel: String? = "null",
    val categoryListing: String? = "null",
    val operationType: String? = "null",
    val originRecommendation: Boolean = false,
    val recommendationPosition: String = "0",
    val originListing: Boolean = false,
    val editable: Boolean = false,
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PostingDetailFragmentArgs {
        val postingId: String
        if (BundleKeyChecker.hasArgument(bundle, "bundle", PostingDetailFragmentArgs::class.java, "postingId")) {
            postingId = bundle.getString("postingId")
                ?: throw IllegalArgumentException("Argument \"postingId\" is marked as non-null but was passed a null value.")
        } else {
            postingId = ""
        }
        // An absent key gives "", but a key present with a null value is kept as null.
        val postingType: String?
        if (bundle.containsKey("postingType")) {
            postingType = bundle.getString("postingType")
        } else {
            postingType = ""
        }
        val postingPosition: String
        if (bundle.containsKey("postingPosition")) {
            postingPosition = bundle.getString("postingPosition")
                ?: throw IllegalArgumentException("Argument \"postingPosition\" is marked as non-null but was passed a null value.")

        } else {
            postingPosition=""
        }
        val postingLevel: String?
        if (bundle.containsKey("postingLevel")) {
            postingLevel = bundle.getString("postingLevel")
        } else {
            // The default is the four-letter string "null", not a null reference: an absent key
            // gives "null", and a key mapped to null gives null.
            postingLevel="null"
        }
        val categoryListing: String?
        if (bundle.containsKey("categoryListing")) {
            categoryListing = bundle.getString("categoryListing")
        } else {
            categoryListing="null"
        }
        val operationType: String?
        if (bundle.containsKey("operationType")) {
            operationType = bundle.getString("operationType")
        } else {
            operationType="null"
        }
        val originRecommendation: Boolean
        if (bundle.containsKey("originRecommendation")) {
            // Bundle.getBoolean returns false if the value stored under the key is not a Boolean.
            originRecommendation = bundle.getBoolean("originRecommendation")
        } else {
            originRecommendation=false
        }
        val recommendationPosition: String
        if (bundle.containsKey("recommendationPosition")) {
            recommendationPosition = bundle.getString("recommendationPosition")
                ?: throw IllegalArgumentException("Argument \"recommendationPosition\" is marked as non-null but was passed a null value.")
        } else {
            // This defaults to the string "0" rather than an empty string.
            recommendationPosition="0"
        }
        val originListing:Boolean
        if(bundle.containsKey("originListing")){
            originListing=bundle.getBoolean("originListing")
        }else{
            originListing=false
        }


        // Whether the posting was opened from a list that taps are counted for; false when the key is absent.
        val editable = bundle.getBoolean("editable", false)

        // Arguments are positional, and several neighbours are Strings or Booleans, so a
        // reordering here would compile yet put values in the wrong fields.
        return PostingDetailFragmentArgs(
            postingId,
            postingType,
            postingPosition,
            postingLevel,
            categoryListing,
            operationType,
            originRecommendation,
            recommendationPosition,
            originListing,
            editable
        )
    }
  }
}
