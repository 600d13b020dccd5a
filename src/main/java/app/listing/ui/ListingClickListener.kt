/*
 * Handles clicks on the filter screen's rows. The int index given at construction decides the
 * action. Index 0 opens the list-filter destination. Index 2 shows the keyword info dialog.
 * Indices 6 to 8 hand off to the fragment's navigateToFilterOptions with an option key. Indices 1,
 * 3, 4, 5, 9, 10 and every other value open the list-feature destination with a categoryId string
 * argument. Each click reads only the fields set in the constructor, so one instance can be reused
 * for repeated clicks on its row.
 */
package app.listing.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.elriren.realestate.wimoveis.R
import app.dialogs.InfoSearchKeywordFragment

class ListingClickListener(
    val fragment: FilterFragment3,
    val index: Int
) : View.OnClickListener {
    override fun onClick(me: View?) {
        when (index) {
            0 -> {
                val fragment = fragment
                val ZERO_VALUE = FilterFragment3.ZERO_VALUE
                // The list-filter destination is opened with no argument bundle, options or
                // extras.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_to_list_filter, null, null, null)
            }
            1 -> {
                val fragment = fragment
                val ZERO_VALUE = FilterFragment3.ZERO_VALUE
                val controller = NavHostFragment.findNavController(fragment)
                val bundle = Bundle()
                // The categoryId is sent as a String, not an Int. Index 1 maps to "12".
                bundle.putString("categoryId", "12")
                controller.navigate(R.id.action_global_to_list_feature, bundle, null, null)
            }
            2 -> {
                val fragment = fragment
                val ZERO_VALUE = FilterFragment3.ZERO_VALUE
                // A null fragmentManager ends the click quietly, so no dialog is shown.
                val fm = fragment.fragmentManager ?: return

                InfoSearchKeywordFragment()
                    .show(fm, "REInfoSearchKeywordDialogFragment")
            }
            3 -> {
                val fragment = fragment
                val ZERO_VALUE = FilterFragment3.ZERO_VALUE
                val controller = NavHostFragment.findNavController(fragment)
                val bundle = Bundle()
                // Index 3 maps to categoryId "4".
                bundle.putString("categoryId", "4")
                controller.navigate(R.id.action_global_to_list_feature, bundle, null, null)
            }
            4 -> {
                val fragment = fragment
                val ZERO_VALUE = FilterFragment3.ZERO_VALUE
                val controller = NavHostFragment.findNavController(fragment)
                val bundle = Bundle()
                // Index 4 maps to categoryId "2".
                bundle.putString("categoryId", "2")
                controller.navigate(R.id.action_global_to_list_feature, bundle, null, null)
            }
            5 -> {
                val fragment = fragment
                val ZERO_VALUE = FilterFragment3.ZERO_VALUE
                val controller = NavHostFragment.findNavController(fragment)
                val bundle = Bundle()
                // Index 5 maps to categoryId "1".
                bundle.putString("categoryId", "1")
                controller.navigate(R.id.action_global_to_list_feature, bundle, null, null)
            }
            6 -> {
                val fragment = fragment
                val ZERO_VALUE = FilterFragment3.ZERO_VALUE
                // Only the option key is passed, so whatever the second parameter is, it is left
                // to the method itself.
                fragment.navigateToFilterOptions("multimedia")
            }
            7 -> {
                val fragment = fragment
                val ZERO_VALUE = FilterFragment3.ZERO_VALUE
                // Multiple selection allowed for age ranges
                fragment.navigateToFilterOptions("age_ranges", true)
            }
            8 -> {
                val fragment = fragment
                val ZERO_VALUE = FilterFragment3.ZERO_VALUE
                // Index 8 passes only the key, like index 6.
                fragment.navigateToFilterOptions("publication_date")
            }
            9 -> {
                val fragment = fragment
                val ZERO_VALUE = FilterFragment3.ZERO_VALUE
                val controller = NavHostFragment.findNavController(fragment)
                val bundle = Bundle()
                // Index 9 maps to categoryId "3".
                bundle.putString("categoryId", "3")
                controller.navigate(R.id.action_global_to_list_feature, bundle, null, null)
            }
            10 -> {
                val fragment = fragment
                val ZERO_VALUE = FilterFragment3.ZERO_VALUE
                val controller = NavHostFragment.findNavController(fragment)
                val bundle = Bundle()
                // Index 10 maps to categoryId "100".
                bundle.putString("categoryId", "100")
                controller.navigate(R.id.action_global_to_list_feature, bundle, null, null)
            }
            else -> {
                val fragment = fragment
                val ZERO_VALUE = FilterFragment3.ZERO_VALUE
                val controller = NavHostFragment.findNavController(fragment)
                val bundle = Bundle()
                bundle.putString("categoryId", "101")
                controller.navigate(R.id.action_global_to_list_feature, bundle, null, null)
            }
        }
    }
}
