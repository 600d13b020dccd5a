package app.search

import android.content.Context
import app.listing.Catalog
import app.model.SerializedFilter
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.wimoveis.R

/**
 * The area ranges of the filter as summary lines ("Total area: 50 - 120 m²"), total area first;
 * a range without bounds gives no line. The unit is the catalog's symbol for total_area.unit.
 */
fun Filter.getAreaFilter(context: Context, catalog: Catalog): List<String> {
    val unit = catalog.unitMeasurements.find { it.id == parameters["total_area.unit"] }?.symbol
    return listOf(R.string.widget_area_total to "total_area", R.string.widget_area_covered to "total_covered_area")
        .mapNotNull { (label, key) ->
            val bounds = listOfNotNull(parameters["$key.from"], parameters["$key.until"])
            if (bounds.isEmpty()) null
            else context.getString(label) + ": " + bounds.joinToString(" - ") + (unit?.let { " $it" } ?: "")
        }
}

/**
 * The filter as an entry of the search history: the place searched (or the operation when there is
 * none) as title, the operation, types and area ranges as description, and the filter's JSON as data.
 */
fun Filter.buildSearchItem(context: Context, catalog: Catalog): SerializedFilter {
    val operation = context.getString(
        when (searchType) {
            ListingSearch.FOR_SALE -> R.string.home_btn_buy
            ListingSearch.FOR_RENT -> R.string.home_btn_rent
            ListingSearch.TEMPORARY -> R.string.home_btn_temporary
            ListingSearch.TRASPASO -> R.string.home_btn_traspaso
            ListingSearch.DEVELOPMENT -> R.string.home_btn_development
            ListingSearch.AUCTION_BR, ListingSearch.REMATE -> R.string.home_btn_auction
        }
    )
    val place = when (val location = locationFilter) {
        is CoordinatesLocationFilter -> context.getString(R.string.search_near_me)
        is FindAddressLocation -> location.address
        is DrawLocation -> context.getString(R.string.draw_selected)
        is LocationItem2 -> location.location.name
        is AddressItem -> location.location.name
        is MultipleLocations -> location.locations.joinToString { it.name }
        null -> null
    }
    val subTypes = catalog.realEstateTypes.flatMap { it.realEstateSubTypes.orEmpty() }
    val types = realEstateTypes.orEmpty().mapNotNull { id -> catalog.realEstateTypes.find { it.id == id }?.name } +
        realEstateSubTypes.orEmpty().mapNotNull { id -> subTypes.find { it.id == id }?.name }
    val description = (listOf(operation) + types + getAreaFilter(context, catalog)).joinToString()
    return SerializedFilter(null, place ?: operation, description, Filter.getMoshiAdapter().toJson(this))
}
