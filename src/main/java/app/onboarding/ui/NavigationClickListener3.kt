/*
 * Routes clicks from a TemporaryFilterFragment by the action code fixed at construction. Code 0
 * opens the list filter, 1 the location screen, 2 submits the search and any other code opens the
 * pension list.
 */
package app.onboarding.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.elriren.realestate.wimoveis.R

class NavigationClickListener3(val fragment: TemporaryFilterFragment, val action: Int) : View.OnClickListener {
    override fun onClick(source: View?) {
        when (action) {
            0 -> {
                fragment.apply {
                    findNavController().navigate(R.id.action_global_to_list_filter)
                }
            }
            1 -> {
                fragment.apply {
                    findNavController().navigate(R.id.action_global_location_fragment)
                }
            }
            2 -> {
                fragment.apply {
                    // A search happens only if the price selector reports a valid selection and a
                    // filter value exists. Otherwise the click does nothing. The filter is posted
                    // to locationViewModel before navigating home.
                    if (binding.moneySelector.hasValidSelection()) {
                        val filter = viewModel.filterLiveData.value
                        if (filter != null) {
                            locationViewModel.postFilter(filter)
                            findNavController().navigate(R.id.action_global_to_home, Bundle())
                        }
                    }
                }
            }
            else -> {
                fragment.apply {
                    findNavController().navigate(R.id.action_global_to_list_pension)
                }
            }
        }
    }
}
