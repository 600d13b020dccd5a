/*
 * Describes a real-estate posting as read from JSON, with @Json names mapping snake_case keys such
 * as posting_id and price_operation_types to camelCase properties. With generateAdapter set,
 * Moshi's code generation supplies the JSON adapter for this class, like the location adapter
 * above.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.BSREContactInfo
import com.elriren.realestate.common.vo.BSREFeature
import com.elriren.realestate.common.vo.PostingLocation
import com.elriren.realestate.common.vo.PostingTag
import com.elriren.realestate.common.vo.PostingTypeEntity
import com.elriren.realestate.common.vo.PriceOperationTypes
import com.elriren.realestate.common.vo.Publication
import com.elriren.realestate.common.vo.Publisher
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id and publication are non-null without defaults, so JSON missing either fails to parse;
 * favorite and discarded fall back to false when absent, and every other nullable property stays
 * null when its key is missing.
 */
@JsonClass(generateAdapter = true)
data class BSREPosting(
    @Json(name = "posting_id") val id: String,
    @Json(name = "contact_info") val contactInfo: BSREContactInfo?,
    val pictures: List<Picture>?,
    val videos: List<Video>?,
    val publisher: Publisher?,
    val description: String?,
    val title: String?,
    @Json(name = "real_estate_type") val realEstateType: RealEstateType?,
    @Json(name = "posting_type") val postingType: PostingTypeEntity?,
    @Json(name = "price_operation_types") val priceOperationTypes: List<PriceOperationTypes>?,
    val url: String?,
    @Json(name = "cronut_url") val cronutUrl: String?,
    val publication: Publication,
    val statuses: List<String>?,
    val features: List<BSREFeature>?,
    val units: List<DevelopmentUnit>?,
    val location: PostingLocation?,
    val project: ParentProject?,
    val tags: List<PostingTag>?,
    @Json(name = "internal_code") val internalCode: String?,
    val favorite: Boolean = false,
    val discarded: Boolean = false,
    @Json(name = "units_quantity") val unitsQuantity: String?,
    @Json(name = "units_total_area_range") val unitsTotalAreaRange: String?,
    @Json(name = "units_rooms_quantity_range") val unitsRoomsQuantityRange: String?,
    @Json(name = "units_garages_quantity_range") val unitsGaragesQuantityRange: String?,
    @Json(name = "units_bathroom_quantity_range") val unitsBathroomsQuantityRange: String?
)
