/*
 * Holds one posting as a map view receives it from JSON. The Json annotations map the snake_case
 * keys, and the camel-case postingGeolocation key, onto the Kotlin properties. Only posting_id is
 * required; favorite, search and page have defaults, so they may be left out.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.BSREFeature
import com.elriren.realestate.common.vo.PostingGeolocation
import com.elriren.realestate.common.vo.PostingTag
import com.elriren.realestate.common.vo.PostingTypeEntity
import com.elriren.realestate.common.vo.PriceOperationTypes
import com.elriren.realestate.common.vo.Publication
import com.elriren.realestate.common.vo.Publisher
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use the generated adapter in this package, which reads and
 * writes these exact JSON names, so a renamed Json name must be matched in that adapter's options
 * table and toJson.
 */
@JsonClass(generateAdapter = true)
data class PostingMiniForMap(
    @Json(name = "posting_id") val id: String,
    val title: String?,
    @Json(name = "units_quantity") val unitsQuantity: String?,
    @Json(name = "units_total_area_range") val unitsTotalAreaRange: String?,
    @Json(name = "units_rooms_quantity_range") val unitsRoomsQuantityRange: String?,
    @Json(name = "units_garages_quantity_range") val unitsGaragesQuantityRange: String?,
    @Json(name = "units_bathroom_quantity_range") val unitsBathroomsQuantityRange: String?,
    @Json(name = "posting_type") val postingType: PostingTypeEntity?,
    val picture: Picture?,
    val tags: List<PostingTag>?,
    val favorite: Boolean = false,
    @Json(name = "price_operation_types") val priceOperationTypes: List<PriceOperationTypes>?,
    val address: String?,
    @Json(name = "postingGeolocation") val postingGeoLocation: PostingGeolocation?,
    val features: List<BSREFeature>?,
    val publisher: Publisher?,
    val publication: Publication?,
    val search: String = "NO_SEARCH",
    val page: Int = 0,
)
{
    /** The posting's id under the name most screens read it by. */
    val postingId get() = id
}
