/*
 * Holds one phone entry for JSON mapping; phone and phoneType are required, while valid and
 * internationalFormat may be null.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Phone (
    val phone: String,
    @Json(name = "phone_type") val phoneType: String,
    @Json(name = "valid") val valid: Boolean?,
    @Json(name = "international_format") var internationalFormat: String? )  {
}
