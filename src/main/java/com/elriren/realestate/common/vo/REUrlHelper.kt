/*
 * Holds five optional strings read from the numeric JSON keys "1" to "5"; a missing key leaves its
 * property null.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class REUrlHelper(
  @Json(name = "1")
  val policies: String?,
  @Json(name = "2")
  val termsAndConditionsOfUse: String?,
  @Json(name = "3")
  val dataProtection: String?,
  @Json(name = "4")
  val inquiryBook: String?,
  @Json(name = "5")
  val termsAndConditionsOfContract: String?,
)
