/*
 * Holds the categoryId navigation argument and rebuilds it from a Bundle; fromBundle only forwards
 * to Factory.create.
 */
package app.listing.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ListFeaturesFragmentArgs(
    val categoryId: String = ""
) : NavArgs {


    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ListFeaturesFragmentArgs {
            return ListFeaturesFragmentArgs.Factory.create(bundle)
        }
    }

    object Factory {

        fun create(bundle: Bundle): ListFeaturesFragmentArgs {
            val tmpCategoryId : String
            if (bundle.hasArgument("bundle", ListFeaturesFragmentArgs::class.java, "categoryId")) {
                // A key that hasArgument reports as present but that holds null throws
                // IllegalArgumentException; an absent key yields the empty-string default.
                tmpCategoryId = bundle.getString("categoryId") ?: throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
            } else
                tmpCategoryId = ""

            return ListFeaturesFragmentArgs(tmpCategoryId)
        }
    }
}
