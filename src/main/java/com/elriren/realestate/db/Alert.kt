/*
 * Alert is a saved-search alert record that Moshi converts to and from JSON, with the wire key
 * names given by the @Json annotations. fromFilter builds an Alert from a search Filter and a
 * notification frequency. Numeric range parameters are parsed to Int, and checkbox groups are
 * copied as lists. The search type is mapped to an operation code or a posting type, and the
 * location filter's runtime type decides which one of the five location fields gets filled.
 * fromFilter never sets enabled or id, so both keep their null defaults.
 */
package com.elriren.realestate.db

import com.google.android.gms.maps.model.LatLng
import com.elriren.realestate.common.vo.ListingSearch
import app.search.AddressItem
import app.search.CoordinatesLocationFilter
import app.search.DrawLocation
import app.search.Filter
import app.search.FindAddressLocation
import app.search.LocationItem2
import app.search.MultipleLocations
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Alert(
    val address: String?,
    val location: List<String>?,
    @Json(name = "location_latitude") val locationLatitude: Double?,
    @Json(name = "location_longitude") val locationLongitude: Double?,
    val polygon: List<String>?,

    @Json(name = "age_ranges") val ageRanges: String?,
    @Json(name = "bathroom_from") val bathroomFrom: Int?,
    @Json(name = "bathroom_until") val bathroomUntil: Int?,
    @Json(name = "bedroom_from") val bedroomFrom: Int?,
    @Json(name = "bedroom_until") val bedroomUntil: Int?,
    @Json(name = "development_project_stages") val developmentProjectStages: List<String>?,
    @Json(name = "expense_from") val expenseFrom: Int?,
    @Json(name = "expense_until") val expenseUntil: Int?,
    @Json(name = "garage_from") val garageFrom: Int?,
    @Json(name = "garage_until") val garageUntil: Int?,
    val general: List<String>?,
    val multimedia: String?,
    @Json(name = "operation_type") val operationType: String?,
    @Json(name = "posting_type") val postingType: String?,
    @Json(name = "price_currency") val priceCurrency: String?,
    @Json(name = "price_from") val priceFrom: Int?,
    @Json(name = "price_until") val priceUntil: Int?,
    @Json(name = "price_with_condo_fees_from") val priceWithCondoFeesFrom: Int?,
    @Json(name = "price_with_condo_fees_until") val priceWithCondoFeesUntil: Int?,
    @Json(name = "publication_date") val publicationDate: String?,
    @Json(name = "real_estate_type") val realEstateTypes: List<String>?,
    @Json(name = "real_estate_subtype") val realEstateSubTypes: List<String>?,
    @Json(name = "room_type") val roomType: List<String>?,
    @Json(name = "room_from") val roomFrom: Int?,
    @Json(name = "room_until") val roomUntil: Int?,
    val services: List<String>?,
    @Json(name = "total_area_from") val totalAreaFrom: Int?,
    @Json(name = "total_area_until") val totalAreaUntil: Int?,
    @Json(name = "idfrecuenciadenotificacion") val frequency: String,
    @Json(name = "total_area_unit") val totalAreaUnit: String?,
    @Json(name = "total_covered_area_from") val totalCoveredAreaFrom: Int?,
    @Json(name = "total_covered_area_until") val totalCoveredAreaUntil: Int?,
    val features: List<String>?,
    val keyword: String?,
    @Json(name = "habilitado") val enabled: Boolean? = null,
    val id: String? = null
) {
    companion object {
        /**
         * JvmStatic lets Java callers use Alert.fromFilter without going through Companion.
         */
        @JvmStatic
        fun fromFilter(filter: Filter, frequency: String): Alert {
            // A missing key gives null. toInt() throws NumberFormatException on values such as ""
            // or "1.5", and fromFilter does not catch it.
            val ageRanges = filter.parameters["age_ranges"]
            val bathroomFrom = filter.parameters["bathroom.from"]?.toInt()
            val bathroomUntil = filter.parameters["bathroom.until"]?.toInt()
            val bedroomFrom = filter.parameters["bedroom.from"]?.toInt()
            val bedroomUntil = filter.parameters["bedroom.until"]?.toInt()
            // A single parameter string becomes a one-element list, so "X" is sent as ["X"].
            val developmentProjectStages = filter.parameters["development.project_stages"]?.let { listOf(it) }
            val expenseFrom = filter.parameters["expense.from"]?.toInt()
            val expenseUntil = filter.parameters["expense.until"]?.toInt()
            val garageFrom = filter.parameters["garage.from"]?.toInt()
            val garageUntil = filter.parameters["garage.until"]?.toInt()
            // Unlike roomType and services, an empty group here becomes null rather than an empty
            // list.
            val general = filter.checkboxFeatures["4"]?.toList().takeIf { it?.isNotEmpty() == true }
            val multimedia = filter.parameters["multimedia"]
            // Each of the three listed search types gets its own code. Every other type,
            // DEVELOPMENT included, leaves operationType null.
            val operationType =
                when (filter.searchType) {
                    ListingSearch.FOR_SALE -> "1"
                    ListingSearch.FOR_RENT -> "2"
                    ListingSearch.TEMPORARY -> "4"
                    else -> null
                }
            // Only DEVELOPMENT sets postingType, so no search type fills both postingType and
            // operationType.
            val postingType =
                when (filter.searchType) {
                    ListingSearch.DEVELOPMENT -> "DEVELOPMENT"
                    else -> null
                }
            val priceCurrency = filter.parameters["price.currency"]
            val priceFrom = filter.parameters["price.from"]?.toInt()
            val priceUntil = filter.parameters["price.until"]?.toInt()
            val priceWithCondoFeesFrom = filter.parameters["price_with_condo_fees.from"]?.toInt()
            val priceWithCondoFeesUntil = filter.parameters["price_with_condo_fees.until"]?.toInt()
            val publicationDate = filter.parameters["publication_date"]
            // realEstateTypes and realEstateSubTypes are passed through as they are, with no
            // filtering for empty lists.
            val realEstateTypes = filter.realEstateTypes
            val realEstateSubTypes = filter.realEstateSubTypes
            val roomType = filter.checkboxFeatures["2"]?.toList()
            val roomFrom = filter.parameters["room.from"]?.toInt()
            val roomUntil = filter.parameters["room.until"]?.toInt()
            val services = filter.checkboxFeatures["1"]?.toList()
            val totalAreaFrom = filter.parameters["total_area.from"]?.toInt()
            val totalAreaUntil = filter.parameters["total_area.until"]?.toInt()
            val totalAreaUnit = filter.parameters["total_area.unit"]
            val totalCoveredAreaFrom = filter.parameters["total_covered_area.from"]?.toInt()
            val totalCoveredAreaUntil = filter.parameters["total_covered_area.until"]?.toInt()

            // features is always a non-null list and may be empty. It flattens the map into
            // "key_value" entries, so key "7" with values ["a", "b"] gives "7_a" and "7_b".
            val features = arrayListOf<String>()
            filter.features.forEach { (key, value) ->
                value.forEach {
                    features.add("${key}_$it")
                }
            }
            // Both null and "" become null, so a blank keyword is left out of the alert.
            val keyword = filter.keyword.takeIf { !it.isNullOrEmpty() }

            // All five location fields start as null, and at most one location form is filled in
            // below. Filter types not matched here, and a null filter, leave all five null.
            var address: String? = null
            var location: List<String>? = null
            var locationLatitude: Double? = null
            var locationLongitude: Double? = null
            var polygon: List<String>? = null
            when (val locationFilter = filter.locationFilter) {
                is MultipleLocations -> {
                    // IDs keep the order of locationFilter.locations, and duplicates are kept.
                    val ids = arrayListOf<String>()
                    locationFilter.locations.forEach { item: BSRELocation ->
                        ids.add(item.locationId)
                    }
                    location = ids
                }
                is CoordinatesLocationFilter -> {
                    locationLatitude = locationFilter.latitude.toDouble()
                    locationLongitude = locationFilter.longitude.toDouble()
                }
                is FindAddressLocation -> {
                    address = locationFilter.address
                }
                is DrawLocation -> {
                    // Each polygon vertex is sent as "latitude longitude"
                    val ids = arrayListOf<String>()
                    // Vertices keep the order of points. For example, latitude 1.5 and longitude
                    // -2.25 give "1.5 -2.25", using Kotlin's default Double-to-string form.
                    locationFilter.points.forEach { latlng: LatLng ->
                        ids.add("${latlng.latitude} ${latlng.longitude}")
                    }
                    polygon = ids
                }
                is LocationItem2-> {
                    // This branch and the AddressItem branch both send the single location id
                    // through location, the same field MultipleLocations fills.
                    val ids = listOf(locationFilter.location.id)
                    location = ids
                }
                is AddressItem -> {
                    val ids = listOf(locationFilter.location.id)
                    location = ids
                }
                null -> {}
            }
            // Arguments are positional, so their order must match the constructor exactly. The
            // trailing enabled and id are omitted and take their null defaults. frequency is the
            // only non-null String argument and is passed through unchanged.
            return Alert(
                address, location, locationLatitude, locationLongitude, polygon, ageRanges, bathroomFrom, bathroomUntil,
                bedroomFrom, bedroomUntil, developmentProjectStages, expenseFrom, expenseUntil, garageFrom, garageUntil,
                general, multimedia, operationType, postingType, priceCurrency, priceFrom, priceUntil,
                priceWithCondoFeesFrom, priceWithCondoFeesUntil, publicationDate, realEstateTypes, realEstateSubTypes,
                roomType, roomFrom, roomUntil, services, totalAreaFrom, totalAreaUntil, frequency, totalAreaUnit,
                totalCoveredAreaFrom, totalCoveredAreaUntil, features, keyword
            )
        }
    }
}
