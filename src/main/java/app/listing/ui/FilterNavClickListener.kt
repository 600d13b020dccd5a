/*
 * Maps each clickable row of the rent filter screen, identified by categoryId, to a navigation
 * target. The targets are the list filter, a feature list opened with a category number, or a
 * filter options screen keyed by a parameter name. Any unmatched id shows the keyword help dialog
 * instead. The private helpers build the argument bundle and navigate with the fragment's
 * NavController.
 */
package app.listing.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.dialogs.InfoSearchKeywordFragment
import com.elriren.realestate.wimoveis.R

/**
 * Handles click navigation on the filter screen.
 */
class FilterNavClickListener(
    val fragment: FilterRentFragment,
    val categoryId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (categoryId) {
            0 -> NavHostFragment.findNavController(fragment).navigate(R.id.action_global_to_list_filter)
            1 -> navigateToFeature(100)
            2 -> navigateToFeature(101)
            3 -> navigateToFeature(4)
            4 -> navigateToFeature(2)
            5 -> navigateToFeature(1)
            6 -> navigateToFilterOptions("age_ranges", multiple = true)
            // Ids 7 and 8 call the fragment's own navigateToFilterOptions, not the private helper
            // of this class.
            7 -> fragment.navigateToFilterOptions("multimedia")
            8 -> fragment.navigateToFilterOptions("publication_date")
            9 -> navigateToFeature(3)
            10 -> navigateToFeature(12)
            else -> {
                // With no fragment manager, the click returns without showing anything.
                val fm = fragment.fragmentManager ?: return
                val dialog = InfoSearchKeywordFragment()
                dialog.show(fm, "REInfoSearchKeywordDialogFragment")
            }
        }
    }

    /**
     * The parameter shadows the class field. For id 1, the value 100 is sent as the string "100"
     * under the "categoryId" key.
     */
    private fun navigateToFeature(categoryId: Int) {
        val bundle = Bundle().apply {
            putString("categoryId", categoryId.toString())
        }
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_to_list_feature, bundle)
    }

    private fun navigateToFilterOptions(key: String, multiple: Boolean = false) {
        val bundle = Bundle().apply {
            putString("parameter", key)
            // "multiple" is only added when true, and only id 6 asks for it. For other rows the
            // key is absent from the bundle.
            if (multiple) putBoolean("multiple", true)
        }
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_to_list_filter_options, bundle)
    }
}
