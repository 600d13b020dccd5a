/*
 * Routes clicks on the filter screen's entries to navigation targets or a dialog, using one
 * listener instance per entry with its action code fixed at construction.
 */
package app.listing.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.dialogs.InfoSearchKeywordFragment
import com.elriren.realestate.wimoveis.R

/** Click handler for the filter screen's entries; [action] selects which entry it serves. */
class NavClickListener4(private val owner: FilterFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Codes 0 to 9 each have a branch; any other code falls through to the feature list
            // for category "3".
            0 -> NavHostFragment.findNavController(owner).navigate(R.id.action_global_to_list_filter, null, null)
            // If the fragment has no fragment manager, the dialog is not shown and the click does
            // nothing.
            1 -> owner.fragmentManager?.let {
                InfoSearchKeywordFragment().show(it, "REInfoSearchKeywordDialogFragment")
            }
            2 -> openFeatureList("4")
            3 -> openFeatureList("2")
            4 -> openFeatureList("1")
            5 -> {
                val controller = NavHostFragment.findNavController(owner)
                val bundle = Bundle()
                // Unlike codes 6 to 8, this branch builds the bundle itself and also sets multiple
                // to true.
                bundle.putString("parameter", "age_ranges")
                bundle.putBoolean("multiple", true)
                controller.navigate(R.id.action_global_to_list_filter_options, bundle, null)
            }
            6 -> owner.navigateToFilterOptions("multimedia")
            7 -> owner.navigateToFilterOptions("publisher_type")
            8 -> owner.navigateToFilterOptions("publication_date")
            9 -> openFeatureList("12")
            else -> openFeatureList("3")
        }
    }

    /**
     * Opens the feature list screen with categoryId as its only argument.
     */
    private fun openFeatureList(categoryId: String) {
        val controller = NavHostFragment.findNavController(owner)
        val bundle = Bundle()
        bundle.putString("categoryId", categoryId)
        controller.navigate(R.id.action_global_to_list_feature, bundle, null)
    }
}
