/*
 * Holds one real estate type category read from JSON, with its id taken from
 * "real_estate_type_category_id".
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RealEstateTypeCategory1(
    @Json(name = "real_estate_type_category_id")
    val id: String,
    val label: String,
    val metadata: LocaleMetadataFromApi
)
