/*
 * One click listener serves the filter screen's controls, and type chooses the action: opening the
 * filter or filter-option screens, showing the keyword help dialog, or opening the feature list
 * for a category id. Navigation goes through the NavController that owns the fragment, with no nav
 * options or navigator extras.
 */
package app.listing.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.elriren.realestate.wimoveis.R
import app.dialogs.InfoSearchKeywordFragment

class FilterClickListener(
    val fragment: FilterAuctionFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Types 1, 3, 4, 5 and 10 and the fallback all reach the same feature list destination and
        // differ only in the categoryId string they pass.
        when (type) {
            0 -> {
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_global_to_list_filter, null, null, null)
            }
            1 -> {
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_global_to_list_feature, bundleOf("categoryId" to "101"),
                    null, null)
            }
            2 -> {
                // The tag identifies the dialog in the parent fragment manager.
                InfoSearchKeywordFragment().show(this.fragment.parentFragmentManager, "REInfoSearchKeywordDialogFragment")
            }
            3 -> {
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_global_to_list_feature, bundleOf("categoryId" to "4"), null, null)
            }
            4 -> {
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_global_to_list_feature, bundleOf("categoryId" to "2"), null, null)
            }
            5 -> {
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_global_to_list_feature, bundleOf("categoryId" to "1"), null, null)
            }
            6 -> {
                // Unlike types 7 to 9, this builds the filter-options arguments itself and passes
                // multiple as true.
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_global_to_list_filter_options, bundleOf("parameter" to
                    "age_ranges"
                , "multiple" to true), null, null)
            }
            7 -> {
                this.fragment.navigateToFilterOptions("multimedia")
            }
            8 -> {
                this.fragment.navigateToFilterOptions("publisher_type")
            }
            9 -> {
                this.fragment.navigateToFilterOptions("publication_date")
            }
            10 -> {
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_global_to_list_feature, bundleOf("categoryId" to "3"), null, null)
            }
            else -> {
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_global_to_list_feature, bundleOf("categoryId" to "100"), null, null)
            }
        }
    }
}
