/*
 * Reacts to observed values for a FilterFragment2 in one of three ways chosen by kind. Kind 0
 * turns a location filter into a display name for SearchSettings and hands the filter to the
 * fragment's adapter. Kind 1 restyles six operation buttons from an OnboardingSearchers value. Any
 * other kind swaps the child filter fragment to match the filter's search type. The value arrives
 * untyped, so each branch casts it. The observer keeps no state of its own and works directly on
 * the fragment's binding, adapter, viewModel and child fragment manager.
 */
package app.listing.ui

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import app.constants.FeatureFlags
import app.search.CoordinatesLocationFilter
import app.search.DrawLocation
import app.search.Filter as FilterCategory
import app.search.FindAddressLocation
import app.search.LocationItem2
import app.search.MultipleLocations
import app.search.AddressItem
import app.search2.OnboardingSearchers
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.wimoveis.R
import app.ui.LocationNameMapper
import state.SearchSettings

/**
 * Observer for a [FilterFragment2]; `kind` selects which kind of value is handled.
 */
class FilterStateObserver(
    private val fragment: FilterFragment2,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                // A null value, or a filter without a location, gives a null locationItem, which
                // is still passed to the adapter below.
                val locationItem = (it as FilterCategory?)?.locationFilter
                // Only LocationItem2, FindAddressLocation, MultipleLocations and AddressItem yield
                // a name; draw, coordinate, unknown and null filters give null, and toString on
                // that null stores the text "null" rather than an empty value. For two locations
                // mapped to A and B the joined name is "A,B", with no space.
                val location =
                    when (val l = locationItem) {
                        is LocationItem2 -> l.location.name
                        is DrawLocation -> null
                        is FindAddressLocation -> l.address
                        is MultipleLocations -> l.locations.joinToString(",", transform = LocationNameMapper)
                        is CoordinatesLocationFilter -> null
                        is AddressItem -> l.location.name
                        else -> null
                    }.toString()
                SearchSettings.locationName = location
                fragment.filterAdapter.submitFilter(locationItem)
            }
            1 -> {
                // This is a non-null cast, so a null value throws here, unlike in the other two
                // branches.
                val vm = it as OnboardingSearchers
                with(fragment) {
                    // Each of the six buttons follows the same rule: a button whose type equals
                    // selectedType gets the selected background and the semibold font, and any
                    // other button gets the unselected background and the regular font.
                    binding.firstButton.setBackgroundResource(
                        if (vm.firstType == vm.selectedType) R.drawable.btn_rectangle_operation_selected
                        else R.drawable.btn_rectangle_operation_unselected
                    )
                    binding.firstButton.typeface =
                        if (vm.firstType == vm.selectedType) ResourcesCompat.getFont(binding.firstButton.context, R.font.hind_semibold)
                        else ResourcesCompat.getFont(binding.firstButton.context, R.font.hind_regular)

                    binding.thirdButton.setBackgroundResource(
                        if (vm.thirdType == vm.selectedType) R.drawable.btn_rectangle_operation_selected
                        else R.drawable.btn_rectangle_operation_unselected
                    )
                    binding.thirdButton.typeface =
                        if (vm.thirdType == vm.selectedType) ResourcesCompat.getFont(binding.thirdButton.context, R.font.hind_semibold)
                        else ResourcesCompat.getFont(binding.thirdButton.context, R.font.hind_regular)

                    binding.secondButton.setBackgroundResource(
                        if (vm.secondType == vm.selectedType) R.drawable.btn_rectangle_operation_selected
                        else R.drawable.btn_rectangle_operation_unselected
                    )
                    binding.secondButton.typeface =
                        if (vm.secondType == vm.selectedType) ResourcesCompat.getFont(binding.secondButton.context, R.font.hind_semibold)
                        else ResourcesCompat.getFont(binding.secondButton.context, R.font.hind_regular)

                    binding.fourthButton.setBackgroundResource(
                        if (vm.fourthType == vm.selectedType) R.drawable.btn_rectangle_operation_selected
                        else R.drawable.btn_rectangle_operation_unselected
                    )
                    binding.fourthButton.typeface =
                        if (vm.fourthType == vm.selectedType) ResourcesCompat.getFont(binding.fourthButton.context, R.font.hind_semibold)
                        else ResourcesCompat.getFont(binding.fourthButton.context, R.font.hind_regular)

                    binding.fifthButton.setBackgroundResource(
                        if (vm.fifthType == vm.selectedType) R.drawable.btn_rectangle_operation_selected
                        else R.drawable.btn_rectangle_operation_unselected
                    )
                    binding.fifthButton.typeface =
                        if (vm.fifthType == vm.selectedType) ResourcesCompat.getFont(binding.fifthButton.context, R.font.hind_semibold)
                        else ResourcesCompat.getFont(binding.fifthButton.context, R.font.hind_regular)

                    // The fifth button is relabelled only under IS_BR; otherwise its text is not
                    // touched here.
                    if (FeatureFlags.IS_BR) {
                        binding.fifthButton.text = getString(R.string.operation_type_auction)
                    }
                    binding.sixthButton.setBackgroundResource(
                        if (vm.sixthType == vm.selectedType) R.drawable.btn_rectangle_operation_selected
                        else R.drawable.btn_rectangle_operation_unselected
                    )
                    binding.sixthButton.typeface =
                        if (vm.sixthType == vm.selectedType) ResourcesCompat.getFont(binding.sixthButton.context, R.font.hind_semibold)
                        else ResourcesCompat.getFont(binding.sixthButton.context, R.font.hind_regular)

                    // This runs after the sixth button's background was chosen, so outside IS_I24
                    // the transparent background and white text replace the selected or unselected
                    // look whatever selectedType is, while its font still follows the selection
                    // rule.
                    if (!FeatureFlags.IS_I24) {
                        binding.fifthButton.visibility = View.VISIBLE
                        binding.sixthButton.visibility = View.VISIBLE
                        binding.sixthButton.setTextColor(requireContext().getColor(R.color.white))
                        binding.sixthButton.setBackgroundResource(R.drawable.btn_rectangle_operation_trasparente)
                    }
                }
            }
            else -> {
                // A null filter or search type falls back to FOR_SALE, and any type not listed
                // also gets BuyFilterFragment.
                val filter = it as FilterCategory?
                val bo = when (filter?.searchType ?: ListingSearch.FOR_SALE) {
                    ListingSearch.FOR_SALE -> BuyFilterFragment()
                    ListingSearch.FOR_RENT -> FilterRentFragment()
                    ListingSearch.DEVELOPMENT -> FilterDevelopmentFragment()
                    ListingSearch.TEMPORARY -> FilterFragment3()
                    ListingSearch.TRASPASO -> SearchFilterFragment()
                    ListingSearch.AUCTION_BR -> FilterAuctionFragment()
                    ListingSearch.REMATE -> FilterRemateFragment()
                    else -> BuyFilterFragment()
                }

                // Continues when there is no search type or no child fragment for it yet
                if (filter?.searchType?.id?.let { it1 ->
                        fragment.findChildFragment(it1) == null
                    } != false) {
                    fragment.setupClickListeners()
                    // These lookups see the children present before this replace runs, so they
                    // describe the filter being left.
                    val currentFragment =
                        fragment.findChildFragment(ListingSearch.FOR_SALE.id)
                    val currentFragmentRent =
                        fragment.findChildFragment(ListingSearch.FOR_RENT.id)
                    val currentFragmentDesarrollo =
                        fragment.findChildFragment(ListingSearch.DEVELOPMENT.id)
                    val currentFragmentTraspaso =
                        fragment.findChildFragment(ListingSearch.TRASPASO.id)
                    // The enter-from-left set is chosen only when no sale child exists. For
                    // example, a rent child with FOR_SALE requested gives true, a rent child with
                    // DEVELOPMENT gives false, and a development child with TEMPORARY gives false;
                    // with none of those three children it is true unless a traspaso child exists
                    // and TRASPASO is requested.
                    val shouldAnimate = currentFragment == null &&
                            (if (currentFragmentRent != null) filter?.searchType?.id == ListingSearch.FOR_SALE.id
                            else if (currentFragmentDesarrollo != null) filter?.searchType?.id != ListingSearch.TEMPORARY.id
                            else currentFragmentTraspaso == null || filter?.searchType?.id != ListingSearch.TRASPASO.id)

                    // commit() schedules the transaction rather than running it at once, so the
                    // view model calls below happen before the transaction executes.
                    val transaction = fragment.childFragmentManager
                        .beginTransaction()
                    if (shouldAnimate)
                        transaction.setCustomAnimations(
                            R.anim.enter_from_left,
                            R.anim.exit_to_right,
                            R.anim.enter_from_right,
                            R.anim.exit_to_left,
                        )
                    else
                        transaction.setCustomAnimations(
                            R.anim.enter_from_right,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right,
                        )
                    // Replace removes whatever sits in container_filter, so one filter child is
                    // shown; its tag is the search type id followed by fromParamFlag.
                    transaction.replace(
                        R.id.container_filter,
                        bo,
                        filter?.searchType?.id + fragment.fromParamFlag,
                    ).commit()

                    fragment.setupClickListeners()
                    // DEVELOPMENT and TEMPORARY pin age_ranges to the single value "0". Sale,
                    // rent, traspaso, AUCTION_BR and TEMPORARY clear project stages, so a null
                    // filter, which is treated as FOR_SALE, clears them too. REMATE and any other
                    // type change neither.
                    when (filter?.searchType ?: ListingSearch.FOR_SALE) {
                        ListingSearch.FOR_SALE,
                        ListingSearch.FOR_RENT,
                        ListingSearch.TRASPASO,
                        ListingSearch.AUCTION_BR -> {
                            fragment.viewModel.clearProjectStages()
                        }
                        ListingSearch.DEVELOPMENT -> {
                            fragment.viewModel.setMultiFilter("age_ranges", setOf("0"))
                        }
                        ListingSearch.TEMPORARY -> {
                            fragment.viewModel.setMultiFilter("age_ranges", setOf("0"))
                            fragment.viewModel.clearProjectStages()
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
