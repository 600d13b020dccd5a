/*
 * One click listener class serves three views of the traspaso fragment, and the mode picks what a
 * click does: 0 opens the list filter, 1 opens the location screen, and any other value applies
 * the filter and goes home.
 */
package app.onboarding.ui

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import app.ui.navigateWithDirections
import com.elriren.realestate.wimoveis.R

internal class FilterClickListener4(
    val fragment: TraspasoFragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_to_list_filter)
            }

            1 -> {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_location_fragment)
            }

            else -> {
                // The filter is posted to the listing view model only when the money selector
                // reports a valid range and a filter value exists. Navigation happens only in that
                // case too, so otherwise the click does nothing.
                if (fragment.binding.moneySelector.isValid()) {
                    val filter = fragment.viewModel.filterLiveData.value
                    if (filter != null) {
                        fragment.listingViewModel.postFilter(filter)
                        fragment.navigateWithDirections(ActionOnlyNavDirections(R.id.action_global_to_home))
                    }
                }
            }
        }
    }
}
