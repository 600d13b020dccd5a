/*
 * Handles navigation clicks on an AuctionFilterFragment. Code 0 opens the list filter and code 1
 * opens location selection. Any other code submits the current filter and goes home.
 */
package app.onboarding.ui

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import app.ui.navigateWithDirections
import com.elriren.realestate.wimoveis.R

class NavigationClickListener(
    private val fragment: AuctionFilterFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_to_list_filter)
            }
            1 -> {
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_global_location_fragment)
            }
            else -> {
                val binding = fragment.binding
                // Nothing happens until the money selector has a selection. After that, an empty
                // filterLiveData returns before posting or navigating.
                if(binding.moneySelector.hasSelection()){
                    val value = fragment.viewModel.filterLiveData.value

                    val filter = value ?: return

                    // The filter is posted to listingViewModel before the navigation call.
                    fragment.listingViewModel.postFilter(filter)

                    fragment.navigateWithDirections(ActionOnlyNavDirections(R.id.action_global_to_home))


                }
            }
        }
    }

}
