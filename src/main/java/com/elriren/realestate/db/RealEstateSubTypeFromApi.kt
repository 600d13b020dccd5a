/*
 * Same filter-option shape as RealEstateSubType, but it holds LocaleMetadataFromApi; its name is
 * empty text when there is no metadata.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadataFromApi
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.FilterOption

@JsonClass(generateAdapter = true)
data class RealEstateSubTypeFromApi(
    @Json(name = "real_estate_sub_type_id") override val id: String,
    val metadata: LocaleMetadataFromApi?
) : FilterOption {
    override val name: String
        get() = metadata?.trimmedDescription ?: ""
}
