/*
 * Counterpart of RealEstateType holding LocaleMetadataFromApi, a RealEstateTypeCategoryFromApi
 * category and RealEstateSubTypeFromApi children read from real_estate_subtypes.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadataFromApi
import com.elriren.realestate.common.vo.RealEstateTypeCategory1 as RealEstateTypeCategoryFromApi
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.FilterOption

@JsonClass(generateAdapter = true)
data class RealEstateTypeFromApi(
    @Json(name = "real_estate_type_id") override val id: String,
    val metadata: LocaleMetadataFromApi?,
    val category: RealEstateTypeCategoryFromApi?,
    @Json(name = "real_estate_subtypes") val realEstateSubTypes: List<RealEstateSubTypeFromApi>?
) : FilterOption {
    /**
     * Empty text when metadata is null, so callers always get a string.
     */
    override val name: String
        get() = metadata?.trimmedDescription ?: ""
}
