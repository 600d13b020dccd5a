/*
 * Holds a posting's optional geolocation and visibility string as read from JSON.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostingGeolocation(
    val geolocation: Geolocation?,
    val visibility: String?
)
