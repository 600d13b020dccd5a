/*
 * A unit reference whose symbol and unit_id are both required and non-null in JSON.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitMeasurements(
  val symbol: String,
    @Json(name = "unit_id") val id: String
)
