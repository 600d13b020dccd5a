package app.onboarding.ui

import app.model.FilterOption
import com.elriren.realestate.db.BSRELocation
import com.elriren.realestate.db.RealEstateType

/**
 * A screen that shows chips of filter options (ChipAdapter) and is told when one is tapped.
 */
interface FilterListener {
    fun onFilterSelected(item: FilterOption)
}

/**
 * The name some filter screens implement FilterListener by.
 */
typealias ListingDialogFragment = FilterListener

/**
 * The multiple locations screen: a location row drills into its children (addLocation) or picks it
 * (selectLocation); a tapped chip removes that location.
 */
interface LocationSelectionListener : FilterListener {
    fun addLocation(location: BSRELocation)

    fun selectLocation(item: BSRELocation)

    fun removeLocation(item: FilterOption)

    override fun onFilterSelected(item: FilterOption) = removeLocation(item)
}

/**
 * The property types list: rows toggle an option or open a type's subtypes; a tapped chip drops
 * that option from the selection.
 */
interface FilterableFragment : FilterListener {
    fun addSelectedItem(item: FilterOption)

    fun toggleItem(item: FilterOption)

    fun onRealEstateTypeSelected(realEstateType: RealEstateType)

    val isFilterEnabled: Boolean

    override fun onFilterSelected(item: FilterOption) = addSelectedItem(item)
}

/**
 * An onboarding page that shows the chosen location as chips; a tapped chip reaches statisSuccess.
 */
interface OnboardingPageListener : FilterListener {
    fun statisSuccess(filterOption: FilterOption)

    override fun onFilterSelected(item: FilterOption) = statisSuccess(item)
}

// The names some screens give the merged listeners of this package.
typealias AuctionFilterObserver = FilterObserver

typealias TypeClickListener = FilterClickListener2

typealias TemporaryFilterClickListener = NavigationClickListener3
