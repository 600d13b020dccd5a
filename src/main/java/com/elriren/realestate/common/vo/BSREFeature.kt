/*
 * Pairs a required feature with an optional text value and its optional unit, which is keyed
 * "value_unit" in JSON.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BSREFeature(
    val feature: FeatureResult,
    val value: String?,
    @Json(name = "value_unit")
    val units: UnitMeasurement?
)
