/*
 * Pairs a name and a string id taken from real_estate_sub_type_id with an optional parent
 * RealEstateType.
 */
package com.elriren.realestate.common.vo

import com.elriren.realestate.db.RealEstateType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RealEstateSubType(
  val name: String?,
  val parent: RealEstateType?,
  @Json(name = "real_estate_sub_type_id")
  val realEstateSubTypeId: String?,
)
