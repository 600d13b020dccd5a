/*
 * A pair of strings used for coordinates, points and parameters.
 */
package com.elriren.realestate.listing.vo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterStringString(
    val first: String,
    val second: String
)
