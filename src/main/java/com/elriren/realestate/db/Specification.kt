/*
 * Holds feature specification values plus an optional type string.
 */
package com.elriren.realestate.db

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Specification(
      val values: List<FeatureSpecificationValue>,
      val type: String?
)
