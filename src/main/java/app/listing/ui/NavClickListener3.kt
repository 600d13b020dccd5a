/*
 * Each instance is bound to one caseIndex at construction, and onClick does one of three things.
 * It navigates through the fragment's NavController, opens the keyword info dialog, or hands a
 * filter key to the fragment's own navigateToFilterOptions. Most cases open the same list_feature
 * destination and differ only in the categoryId they pass.
 */
package app.listing.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.elriren.realestate.wimoveis.R
import app.dialogs.InfoSearchKeywordFragment

// Click handler shared by several buttons of the filter screen; caseIndex selects the action.
class NavClickListener3(val fragment: FilterRemateFragment, val caseIndex: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                // Opens the list filter destination with no arguments, options or extras.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_to_list_filter, null, null, null)
            }
            1 -> {
                // categoryId is put as a String, not an Int, so the receiving side has to read it
                // with getString; this case passes "100".
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_to_list_feature, Bundle().apply {
                    putString("categoryId", "100")
                }, null, null)
            }
            2 -> {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_to_list_feature, Bundle().apply {
                    putString("categoryId", "101")
                }, null, null)
            }
            3 -> {
                // The dialog is shown on the parent fragment manager under a fixed tag.
                InfoSearchKeywordFragment().show(fragment.parentFragmentManager, "REInfoSearchKeywordDialogFragment")

            }
            4 -> {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_to_list_feature, Bundle().apply {
                    putString("categoryId", "4")
                }, null, null)
            }
            5 -> {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_to_list_feature, Bundle().apply {
                    putString("categoryId", "2")
                }, null, null)
            }
            6 -> {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_to_list_feature, Bundle().apply {
                    putString("categoryId", "1")
                }, null, null)
            }
            7 -> {

                // Only age_ranges passes multiple = true; cases 8 to 10 use
                // navigateToFilterOptions' default for multiple.
                fragment.navigateToFilterOptions("age_ranges", multiple = true)

            }

            8 -> {
                fragment.navigateToFilterOptions("multimedia")

            }
            9-> {
                fragment.navigateToFilterOptions("publisher_type")

            }
            10 -> {
                fragment.navigateToFilterOptions("publication_date")

            }
            11 -> {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_to_list_feature, Bundle().apply {
                    putString("categoryId", "3")
                }, null, null)
            }
            else -> {
                // Any index not matched above, such as a negative value or 12 and higher, ends up
                // here and opens category "12".
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_to_list_feature, Bundle().apply {
                    putString("categoryId", "12")
                }, null, null)
            }
        }

    }
}
