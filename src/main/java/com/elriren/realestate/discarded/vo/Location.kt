/*
 * Holds a posting's address text and two location levels, each required and mapped from its own
 * JSON key.
 */
package com.elriren.realestate.discarded.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(
        @Json(name = "address") val address: String,
        @Json(name = "location_level1") val address1: String,
        @Json(name = "location_level2") val address2: String
)
