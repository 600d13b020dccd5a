/*
 * Maps the JSON key real_estate_type_category_id to id; all three properties are non-nullable.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RealEstateTypeCategory(
  @Json(name = "real_estate_type_category_id")
  val id: String,
  val label: String,
  val metadata: LocaleMetadata,
)
