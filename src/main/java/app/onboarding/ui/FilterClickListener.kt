/*
 * Handles the clicks on the BuyFilterFragment screen, where the type fixed at construction selects
 * one action per instance. Types 0 to 2 select one of the three remates chips, and types 3 and 4
 * open the list-filter and location screens.
 */
package app.onboarding.ui

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import app.ui.navigateWithDirections
import com.elriren.realestate.wimoveis.R

class FilterClickListener(val fragment: BuyFilterFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                fragment.updateRematesChips(fragment.binding.allRematesChip)
            }
            1 -> {
                fragment.updateRematesChips(fragment.binding.excludeRematesChip)
            }
            2 -> {
                fragment.updateRematesChips(fragment.binding.onlyRematesChip)
            }
            3 -> {
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_global_to_list_filter)
            }
            4 -> {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_location_fragment)
            }
            else -> if (fragment.binding.moneySelector.isValid()) {
                val it = fragment.viewModel.filterLiveData.value
                if (it != null) {
                    fragment.sharedViewModel.postFilter(it)
                    fragment.navigateWithDirections(ActionOnlyNavDirections(R.id.action_global_to_home))
                }
            }
        }
    }
}
