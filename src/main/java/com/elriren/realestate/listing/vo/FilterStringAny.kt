/*
 * A string key paired with a value of any JSON type.
 */
package com.elriren.realestate.listing.vo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterStringAny(
    val first: String,
    val second: Any
)
