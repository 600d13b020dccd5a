/*
 * Publisher record read from JSON, where only name is required and logo_url and type_id fill logo
 * and publisherTypeId.
 */
package com.elriren.realestate.discarded.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Publisher(val approved: Boolean?, val name: String, @Json(name = "logo_url") val logo: LogoPicture?, val premier: Boolean?, @Json(name = "type_id") val publisherTypeId: String?)
