/*
 * Same shape as PostingGeolocation, but the geolocation field uses the JSON key "geolocation_".
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PostingGeolocationfromApi(
    @Json(name = "geolocation_")
    val geolocation: Geolocation?,
    val visibility: String?
)
