/*
 * Handles two buttons on the multiple locations screen, chosen by which. Index 0 hands the chosen
 * locations to the filter view model and opens the filter screen, and any other index goes back.
 */
package app.onboarding.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import app.search.MultipleLocations
import com.elriren.realestate.onboarding.ui.MultipleLocationsFragment
import com.elriren.realestate.wimoveis.R

class LocationClickListener2(
    private val fragment: MultipleLocationsFragment,
    private val which: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (which) {
            0 -> {
                // If the location list has no value yet, setSort is skipped but the navigation
                // still happens.
                fragment.viewModel.allLocations.value?.let {
                    fragment.filterViewModel.setSort(MultipleLocations(it))
                }
                fragment.findNavController().navigate(R.id.action_listing_to_filter)
            }
            else -> fragment.requireActivity().onBackPressed()
        }
    }
}
