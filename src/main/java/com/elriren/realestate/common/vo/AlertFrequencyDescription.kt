/*
 * Wraps a single required LocaleMetadata, read from the JSON key metadata.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertFrequencyDescription(
  val metadata: LocaleMetadata
)
