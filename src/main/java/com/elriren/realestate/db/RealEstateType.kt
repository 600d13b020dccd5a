/*
 * A property type with its localized metadata, an optional category and its nested subtypes,
 * serving both as a filter option and as one of the database's entity types.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadata
import com.elriren.realestate.common.vo.RealEstateTypeCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.FilterOption

@JsonClass(generateAdapter = true)
data class RealEstateType(
        @Json(name = "real_estate_type_id") override val id: String,
        val metadata: LocaleMetadata?,
        val category: RealEstateTypeCategory?,
        @Json(name = "real_estate_subtypes") val realEstateSubTypes: List<RealEstateSubType>?
) : FilterOption {

    override val name: String
        get() = metadata?.trimmedDescription ?: ""
}
