/*
 * Describes one recommended posting decoded from JSON by a Moshi-generated adapter, with
 * snake_case keys mapped through @Json names such as "posting_id" to id. Every field except id and
 * favorite is nullable. favorite takes false when its key is absent. pictures uses the database
 * Picture type.
 */
package com.elriren.realestate.common.vo

import com.elriren.realestate.db.Picture
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recommendation(
        @Json(name = "posting_id")
        val id: String,
        val pictures: List<Picture>?,
        val favorite: Boolean = false,
        val address: String?,
        val features: List<BSREFeature>?,
        @Json(name = "units_quantity")
        val unitsQuantity: String?,
        @Json(name = "units_total_area_range")
        val unitsTotalAreaRange: String?,
        @Json(name = "units_rooms_quantity_range")
        val unitsRoomsQuantityRange: String?,
        @Json(name = "units_garages_quantity_range")
        val unitsGaragesQuantityRange: String?,
        @Json(name = "units_bathroom_quantity_range")
        val unitsBathroomsQuantityRange: String?,
        val publisher: Publisher?,
        @Json(name = "price_operation_types")
        val priceOperationTypes: List<PriceOperationTypes>?,
        @Json(name = "posting_type")
        val postingType: PostingTypeEntity?
)
