/*
 * A compact posting record that a Moshi-generated adapter builds from JSON, mapping snake_case
 * keys to Kotlin properties through the @Json names. Most fields are nullable, so each of them may
 * come back as null. The id and hasWhatsapp parameters have neither a default nor a nullable type,
 * so a payload without posting_id or has_whatsapp fails to parse. The postingId property returns
 * id under a second name.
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

@JsonClass(generateAdapter = true)
data class PostingMini @JvmOverloads constructor(
    @Json(name = "posting_id")
    val id: String,
    val description: String?,
    val statuses: List<String>?,
    @Json(name = "real_estate_subtype")
    val realEstateSubtype: RealEstateSubType?,
    @Json(name = "real_estate_type")
    val realEstateType: RealEstateType?,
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
    val title: String?,
    val tags: List<PostingTag>?,
    @Json(name = "price_operation_types")
    val priceOperationTypes: List<PriceOperationTypes>?,
    val location: PostingLocation?,
    @Json(name = "contact_info")
    val contactInfo: BSREContactInfo?,
    val features: List<BSREFeature>?,
    val url: String?,
    val videos: List<Video>?,
    val publisher: Publisher?,
    val publication: Publication?,
    @Json(name = "posting_type")
    val postingType: PostingTypeEntity?,
    val pensionText: String? = null,
    val favorite: Boolean = false,
    val discarded: Boolean = false,
    @Json(name = "cronut_url")
    val cronutUrl: String?,
    @Json(name = "has_whatsapp")
    val hasWhatsapp: Boolean,

    val pictures : List<Picture>?,
    val projectStage : String?,
    val projectStageId : String?,
    val search : String = "NO_SEARCH",
    val page : Int = 0,
    // Set on the search results before they are saved; not stored in posting_mini.
    val statusString: String? = null,
    val statusId: String? = null,
    val unpublishedReason: String? = null,
)
{
    /** The posting's id under the name most screens read it by. */
    val postingId get() = id
}
