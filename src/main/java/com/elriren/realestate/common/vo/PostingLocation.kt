/*
 * Groups a posting's location, address, postal code and geolocation, all nullable; postalCode and
 * postingGeolocation travel under the JSON keys "postal_code" and "posting_geolocation".
 */
package com.elriren.realestate.common.vo

import com.elriren.realestate.listing.vo.Location
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostingLocation(
    val location: Location?,
    val address: Address?,
    @Json(name = "postal_code")
    val postalCode: String?,
    @Json(name = "posting_geolocation")
    val postingGeolocation: PostingGeolocation?
)
