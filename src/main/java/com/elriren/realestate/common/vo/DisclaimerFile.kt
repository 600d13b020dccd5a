/*
 * Wraps an optional ComplaintDisclaimer read from the JSON key complaint_disclaimer.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisclaimerFile(
  @Json(name = "complaint_disclaimer") val complaintDisclaimer: ComplaintDisclaimer?
)
