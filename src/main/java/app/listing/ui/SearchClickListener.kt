/*
 * Handles NewSearchFragment buttons by code: 0 goes back, and any other code stores the current
 * filter and opens the listing. Storing writes the search type id and a location label to
 * preferences, calls saveLastFilter, and posts the filter to listingViewModel. Navigation happens
 * even when no filter is present.
 */
package app.listing.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.search.Filter
import app.search.AddressItem
import app.search.FindAddressLocation
import app.search.LocationItem2
import com.elriren.realestate.listing.ui.NewSearchFragment
import com.elriren.realestate.wimoveis.R
import state.FilterFlags

class SearchClickListener(private val newSearchFragment: NewSearchFragment, private val on: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        when (on) {
            0 -> {
                newSearchFragment.requireActivity().onBackPressed()
            }
            else -> {
                // Re-arms notices switch seeding, so BuyFilterFragment reads it again the next
                // time its onActivityCreated runs.
                FilterFlags.initNoticesSwitch = true

                // Save last filter filled by user
                newSearchFragment.viewModel.filterLiveData.value?.let {
                    val filter = newSearchFragment.viewModel.filterLiveData.value as Filter

                    newSearchFragment.viewModel.preferences.edit()
                        .putString("last_filter_searchtype_id", filter.searchType.id).apply()
                    newSearchFragment.viewModel.saveLastFilter(filter)

                    newSearchFragment.viewModel.preferences.edit().apply {
                        // The label depends on the location type: the location name for
                        // LocationItem2 and AddressItem, the address for FindAddressLocation, and
                        // an empty string for anything else, including null. Each branch commits
                        // on its own.
                        when (filter.locationFilter) {
                            is LocationItem2 -> putString(
                                "last_filter_location_id",
                                (filter.locationFilter as LocationItem2).location.name
                            ).apply()
                            is AddressItem -> putString(
                                "last_filter_location_id",
                                (filter.locationFilter as AddressItem).location.name
                            ).apply()
                            is FindAddressLocation -> putString(
                                "last_filter_location_id",
                                (filter.locationFilter as FindAddressLocation).address
                            ).apply()
                            else -> putString("last_filter_location_id", "").apply()
                        }
                    }
                    newSearchFragment.listingViewModel.postFilter(it)
                }

                NavHostFragment.findNavController(newSearchFragment)
                    .navigate(R.id.action_filter_to_listing)
            }
        }


    }

}
