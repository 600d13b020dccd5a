/*
 * Holds one real estate posting decoded from JSON: contact data, media, prices, location,
 * features, development units and user flags. Every property is nullable, so a missing key yields
 * null rather than a decoding failure. The unit quantity and range fields are kept as strings, not
 * parsed into numbers.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.BSREContactInfo
import com.elriren.realestate.common.vo.BSREFeature
import com.elriren.realestate.common.vo.PostingLocation
import com.elriren.realestate.common.vo.PostingTag
import com.elriren.realestate.common.vo.PostingTypeEntityFromApi
import com.elriren.realestate.common.vo.PriceOperationTypesFromApi
import com.elriren.realestate.common.vo.PublicationFromApi
import com.elriren.realestate.common.vo.PublisherFromApi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BSREPostingFromApi(
    @Json(name = "posting_id") val id: String?,
    @Json(name = "contact_info") val contactInfo: BSREContactInfo?,
    val pictures: List<Picture>?,
    val videos: List<Video>?,
    val publisher: PublisherFromApi?,
    val description: String?,
    val title: String?,
    @Json(name = "real_estate_type") val realEstateType: RealEstateTypeFromApi?,
    @Json(name = "posting_type") val postingType: PostingTypeEntityFromApi?,
    @Json(name = "price_operation_types") val priceOperationTypes: List<PriceOperationTypesFromApi>?,
    val url: String?,
    val cronutUrl: String?,
    val publication: PublicationFromApi?,
    val statuses: List<String>?,
    val features: List<BSREFeature>?,
    val units: List<DevelopmentUnit>?,
    val location: PostingLocation?,
    val project: ParentProject?,
    val tags: List<PostingTag>?,
    @Json(name = "internal_code") val internalCode: String?,
    val favorite: Boolean? = false,
    val discarded: Boolean? = false,
    @Json(name = "units_quantity") val unitsQuantity: String?,
    @Json(name = "units_total_area_range") val unitsTotalAreaRange: String?,
    @Json(name = "units_rooms_quantity_range") val unitsRoomsQuantityRange: String?,
    @Json(name = "units_garages_quantity_range") val unitsGaragesQuantityRange: String?,
    @Json(name = "units_bathroom_quantity_range") val unitsBathroomsQuantityRange: String?,
    @Json(name = "posting_codes_text") val postingCodesText: String?
) {
    // The detail screens read the id under this name.
    val postingId: String? get() = id
}
