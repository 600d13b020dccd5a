/*
 * Reads a Filter's flat string parameters and feature sets back into the typed values that the
 * forms and analytics need. Range parameters use keys of the form name.from, name.until and
 * name.unit. A range becomes null when neither bound parses, and every getter recomputes on each
 * access. The JvmName functions give Java callers a method form of two properties.
 */
package app.listing.ui

import app.analytics.ListingAttributeKey
import app.base.WmbrConstants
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
        // Building bounds win: if either total_area bound parses, the land keys are never read.
        // For example, total_area.from=50 together with total_covered_area.until=200 gives a
        // BUILDING range of 50 to null. Both area types take the total_area unit, and a bound that
        // is not an integer counts as absent.
        val unit = parameters["total_area.unit"]
        val buildingFrom = parameters["total_area.from"]?.toIntOrNull()
        val buildingTo = parameters["total_area.until"]?.toIntOrNull()
        if (buildingFrom != null || buildingTo != null) return AreaFilter(unit, buildingFrom, buildingTo, AreaType.BUILDING)
        val landFrom = parameters["total_covered_area.from"]?.toIntOrNull()
        val landTo = parameters["total_covered_area.until"]?.toIntOrNull()
        if (landFrom != null || landTo != null) return AreaFilter(unit, landFrom, landTo, AreaType.LAND)
        return null
    }

/**
 * This is named areaFilterOf on the JVM because the property's own getter already compiles to
 * getAreaFilter, and the two would clash.
 */
@JvmName("areaFilterOf")
fun Filter.getAreaFilter() = areaFilter

/** The condo fee range; null without bounds. */
val Filter.expenseFilter: PriceRange?
    get() {
        val from = parameters["expense.from"]?.toIntOrNull()
        val until = parameters["expense.until"]?.toIntOrNull()
        // The first slot is always null, and one bound is enough; for example, expense.until=800
        // gives PriceRange(null, null, 800).
        return if (from == null && until == null) null else PriceRange(null, from, until)
    }

/** Whether the feature is among the checked features of the category. */
fun Filter.hasFeature(category: String, feature: String) = checkboxFeatures[category]?.contains(feature) == true

/** One text parameter of a filter with its values. */
data class TextFilter(val key: String, val values: List<String>)

/**
 * Each parameter entry becomes one TextFilter holding a single value; feature sets and
 * multiple-selection parameters are not included.
 */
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

/**
 * This uses a different JVM name for the same reason as areaFilterOf.
 */
@JvmName("lastFilterPartsOf")
fun Filter.getLastFilterParts() = lastFilterParts

fun app.model.FilterOption.featureId() = id

/**
 * The filter events' names (ListingAttributeKey values) of the filters the search uses; the
 * operation is always among them.
 */
val Filter.trackingTags: List<String>
    get() {
        // has matches the key itself or any key that starts with the key and a dot, so price.from
        // alone marks price, while price_with_condo_fees does not, which is why that key gets its
        // own check.
        fun has(key: String) = parameters.keys.any { it == key || it.startsWith("$key.") }
        fun checked(category: String) = checkboxFeatures[category].orEmpty().isNotEmpty()
        // Tags are appended in this fixed order, and the operation tag always comes first.
        val tags = mutableListOf(ListingAttributeKey.OPERATION.value)
        if (locationFilter != null) tags += ListingAttributeKey.UBICATION.value
        if (has(Filter.bedroomKey)) tags += ListingAttributeKey.AMBIENT.value
        if (has("bedroom")) tags += ListingAttributeKey.DORMITORIO.value
        if (has("bathroom")) tags += ListingAttributeKey.BATHROOM.value
        if (has("garage")) tags += ListingAttributeKey.GARAGE.value
        if (has("total_area")) tags += ListingAttributeKey.SUPTOTAL.value
        if (has("total_covered_area")) tags += ListingAttributeKey.SUPCUBIERTA.value
        if (has("price") || has("price_with_condo_fees")) tags += ListingAttributeKey.PRICE.value
        if (has("expense")) tags += ListingAttributeKey.EXPENSE.value
        if (!realEstateTypes.isNullOrEmpty() || !realEstateSubTypes.isNullOrEmpty()) tags += ListingAttributeKey.PROPERTY.value
        if (has("age_ranges") || multipleSelectionParameters.containsKey("age_ranges")) tags += ListingAttributeKey.ANTIGUEDAD.value
        if (has("publication_date")) tags += ListingAttributeKey.PUBLICADO.value
        if (has("multimedia") || multipleSelectionParameters.containsKey("multimedia")) tags += ListingAttributeKey.MULTIMEDIA.value
        if (has("publisher_type")) tags += ListingAttributeKey.ANUNCIANTE.value
        // Feature categories are matched by their string ids; a category counts only when its set
        // is non-empty, and a missing category reads as empty.
        if (checked("1")) tags += ListingAttributeKey.SERVICE.value
        if (checked("2")) tags += ListingAttributeKey.TIPOAMBIENTES.value
        if (checked("4")) tags += ListingAttributeKey.GENERAL.value
        if (checked("12")) tags += ListingAttributeKey.AMENIDADES.value
        if (checked("3")) tags += ListingAttributeKey.EXTERIORES.value
        // The pets tag looks for WmbrConstants.wmbrCode in every category, not in one fixed
        // category.
        if (checkboxFeatures.values.any { it.contains(WmbrConstants.wmbrCode) }) tags += ListingAttributeKey.MASCOTAS.value
        if (has("exclude_postings_contacted")) tags += ListingAttributeKey.CONTACTO.value
        if (has("ages")) tags += ListingAttributeKey.PROPERTYCONSTRUCCION.value
        return tags
    }
