/*
 * Value with a required id, LocaleMetadata and AlertFrequencyDescription, the last read from the
 * JSON key alert_frequency_description.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertFrequencies(
  val id: String,
  val metadata: LocaleMetadata,
  @Json(name = "alert_frequency_description") val alertFrequencyDescription: AlertFrequencyDescription
)
