package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * featureId is required, while metadata may be absent.
 */
@JsonClass(generateAdapter = true)
data class FeatureResult(
  @Json(name = "feature_id") val featureId: String,
  val metadata: LocaleMetadata?
) {
  // Postings' feature checks read the id under this name.
  val id: String get() = featureId
  // The development units' feature checks read it as the name.
  val name: String get() = featureId
}
