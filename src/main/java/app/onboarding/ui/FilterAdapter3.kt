/*
 * Turns the current location selector into the chips shown by the chip adapter. Concrete locations
 * are shown as they are, while near-me, drawn-area and address searches become made-up options
 * with an empty id and a label read from resources. The labels are read once, when the adapter is
 * built from the given context.
 */
package app.onboarding.ui

import android.content.Context
import app.model.FilterOption
import app.search.AddressItem
import app.search.CoordinatesLocationFilter
import app.search.DrawLocation
import app.search.FindAddressLocation
import app.search.LocationItem2
import app.search.LocationSelector
import app.search.MultipleLocations
import com.elriren.realestate.wimoveis.R

class FilterAdapter3(
    context: Context,
    listener: FilterListener
) : ChipAdapter(listener) {

    private val searchNearMeLabel = context.getString(R.string.search_near_me)
    private val drawSelectedLabel = context.getString(R.string.draw_selected)
    private val addressNearLocationLabel = context.getString(R.string.address_near_location)

    fun submitFilter(locationSelector: LocationSelector?) {
        submitList(
            when (locationSelector) {
                is LocationItem2 -> listOf(locationSelector.location)
                is CoordinatesLocationFilter -> listOf(object : FilterOption {
                    override val id = ""
                    override val name = searchNearMeLabel
                })

                is MultipleLocations -> locationSelector.locations
                is AddressItem -> listOf(locationSelector.location)
                is DrawLocation -> listOf(object : FilterOption {
                    override val id = ""
                    override val name = drawSelectedLabel
                })

                is FindAddressLocation -> listOf(object : FilterOption {
                    override val id = ""
                    // The address label is a format string, and the selector's address fills its
                    // placeholder through String.format.
                    override val name = addressNearLocationLabel.format(locationSelector.address)
                })

                // A null selector clears every chip.
                null -> emptyList()
            }
        )
    }
}
