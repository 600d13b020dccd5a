/*
 * Handles three clicks on the rent filter screen, chosen by action: 0 opens the list filter, 1
 * opens the location picker, and any other action applies the filter. Applying needs a valid money
 * selector and a non-null filter in the fragment's view model. It then hands that filter to the
 * listing view model and navigates home.
 */
package app.onboarding.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.elriren.realestate.wimoveis.R

class NavigationClickListener2(
    val fragment: RentFilterFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.action) {
            0 -> {
                val fragmentManager = NavHostFragment.findNavController(this.fragment)
                fragmentManager.navigate(R.id.action_global_to_list_filter, null, null, null)
            }

            1 -> {
                val fragmentManager2 = NavHostFragment.findNavController(this.fragment)
                fragmentManager2.navigate(R.id.action_global_location_fragment, null, null, null)
            }

            else -> {
                val binding = this.fragment.binding
                // If either check fails, the click does nothing and the user stays on this screen.
                if (binding.moneySelector.isValid()) {
                    val viewModel = this.fragment.viewModel
                    val liveDataIsFilter = viewModel.filterLiveData.value
                    if (liveDataIsFilter != null) {
                        val viewModel2 = this.fragment.listingViewModel
                        viewModel2.postFilter(liveDataIsFilter)
                        val fragmentManager3 = NavHostFragment.findNavController(this.fragment)
                        // An empty Bundle is passed as the destination's arguments.
                        fragmentManager3.navigate(R.id.action_global_to_home, Bundle(), null, null)
                    }
                }
            }
        }
    }
}
