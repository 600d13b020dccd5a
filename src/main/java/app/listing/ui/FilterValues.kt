package app.listing.ui

import app.listing.Catalog
import app.search.AreaFilter
import app.search.Filter
import app.search.PriceRange
import app.search.SearchFilterSummary
import com.elriren.realestate.db.Currency
import com.elriren.realestate.listing.vo.AreaType

// The values of a filter as the filter forms read them back, from the parameters that
// SearchFilterViewModel writes.

/** The area range: total_area is a building's area, total_covered_area a land's; null without bounds. */
val Filter.areaFilter: AreaFilter?
    get() {
        val unit = parameters["total_area.unit"]
        val buildingFrom = parameters["total_area.from"]?.toIntOrNull()
        val buildingTo = parameters["total_area.until"]?.toIntOrNull()
        if (buildingFrom != null || buildingTo != null) return AreaFilter(unit, buildingFrom, buildingTo, AreaType.BUILDING)
        val landFrom = parameters["total_covered_area.from"]?.toIntOrNull()
        val landTo = parameters["total_covered_area.until"]?.toIntOrNull()
        if (landFrom != null || landTo != null) return AreaFilter(unit, landFrom, landTo, AreaType.LAND)
        return null
    }

fun Filter.getAreaFilter() = areaFilter

/** The condo fee range; null without bounds. */
val Filter.expenseFilter: PriceRange?
    get() {
        val from = parameters["expense.from"]?.toIntOrNull()
        val until = parameters["expense.until"]?.toIntOrNull()
        return if (from == null && until == null) null else PriceRange(null, from, until)
    }

/** Whether the feature is among the checked features of the category. */
fun Filter.hasFeature(category: String, feature: String) = checkboxFeatures[category]?.contains(feature) == true

/** One text parameter of a filter with its values. */
data class TextFilter(val key: String, val values: List<String>)

fun Filter.getTextFilters() = parameters.map { (key, value) -> TextFilter(key, listOf(value)) }

/** The order the postings are listed in. */
val Filter.order get() = postingSort

/** The operation the filter searches. */
val Filter.configurationId get() = searchType

/** The range key of the rooms selector. */
val Filter.Companion.extraRangeKey get() = Filter.bedroomKey

/** The labels of the chosen options, by parameter. */
val SearchFilterSummary.labels get() = attributeValues

/** The currency the selectors start with. */
val Catalog.defaultCurrency get() = localCurrency

val Catalog.areaUnits get() = unitMeasurements

val Currency.code get() = id

/** The required filters that are still missing from the filter, which an alert offers to add. */
val Filter.lastFilterParts get() = app.ui.excludeAppliedFilters(this)

fun Filter.getLastFilterParts() = lastFilterParts

fun app.model.FilterOption.featureId() = id
