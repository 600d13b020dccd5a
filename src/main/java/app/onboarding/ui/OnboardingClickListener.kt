/*
 * Handles clicks on the welcome onboarding screen. Index 0 opens the location picker. Any other
 * index finishes onboarding: it copies the current filter into the listing view model and opens
 * home.
 */
package app.onboarding.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.elriren.realestate.wimoveis.R

class OnboardingClickListener(
    private val fragment: OnboardingWelcomeFragment,
    private val which: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (which) {
            0 -> fragment.findNavController().navigate(R.id.action_global_location_fragment)
            else -> {
                // Only continue once a location has been chosen and a filter exists
                if (fragment.binding.locationRow.hasLocation()) {
                    // With a null filter value nothing happens. setFilter runs before navigating,
                    // so the listing view model already holds the filter when the home destination
                    // opens.
                    fragment.viewModel.filterLiveData.value?.let { filter ->
                        fragment.listingViewModel.setFilter(filter)
                        fragment.findNavController().navigate(R.id.action_global_to_home, Bundle())
                    }
                }
            }
        }
    }
}
