/*
 * Turns a click on one of a FilterFragment2's operation choices into a search type change on its
 * view model. For a selector with no matching type, the click navigates to the multiple-location
 * screen instead. The selector is fixed at construction, so each instance always sends the same
 * request, and the view model is read only when the click happens.
 */
package app.listing.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.constants.FeatureFlags
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.wimoveis.R

class OperationFilterClickListener(
    private val fragment: FilterFragment2,
    private val selector: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Selector 0 asks for DEVELOPMENT, 1 for FOR_RENT, 2 for FOR_SALE, 3 for TEMPORARY, 4 for
        // AUCTION_BR and 5 for REMATE; for example, selector 2 calls
        // onSearchTypeChanged(FOR_SALE).
        when (selector) {
            0 -> {
                if (FeatureFlags.IS_I24) {
                    fragment.viewModel.onSearchTypeChanged(ListingSearch.DEVELOPMENT)
                } else {
                    fragment.viewModel.onSearchTypeChanged(ListingSearch.DEVELOPMENT)
                }
            }
            1 -> {
                if (FeatureFlags.IS_I24) {
                    fragment.viewModel.onSearchTypeChanged(ListingSearch.FOR_RENT)
                } else {
                    fragment.viewModel.onSearchTypeChanged(ListingSearch.FOR_RENT)
                }
            }
            2 -> {
                if (FeatureFlags.IS_I24) {
                    fragment.viewModel.onSearchTypeChanged(ListingSearch.FOR_SALE)
                } else {
                    fragment.viewModel.onSearchTypeChanged(ListingSearch.FOR_SALE)
                }
            }
            3 -> {
                if (FeatureFlags.IS_I24) {
                    fragment.viewModel.onSearchTypeChanged(ListingSearch.TEMPORARY)
                } else {
                    fragment.viewModel.onSearchTypeChanged(ListingSearch.TEMPORARY)
                }
            }
            4 -> {
                if (FeatureFlags.IS_I24) {
                    fragment.viewModel.onSearchTypeChanged(ListingSearch.AUCTION_BR)
                } else {
                    fragment.viewModel.onSearchTypeChanged(ListingSearch.AUCTION_BR)
                }
            }
            5 -> {
                if (FeatureFlags.IS_I24) {
                    fragment.viewModel.onSearchTypeChanged(ListingSearch.REMATE)
                } else {
                    fragment.viewModel.onSearchTypeChanged(ListingSearch.REMATE)
                }
            }
            else -> {
                // Any selector outside 0 to 5, including a negative one, ends up here. It opens
                // the multiple-location screen with no arguments, navigation options or extras,
                // using the NavController that hosts the fragment.
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_location_to_multiple_location, null, null, null)
            }
        }
    }
}
