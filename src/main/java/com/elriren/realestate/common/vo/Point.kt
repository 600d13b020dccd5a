/*
 * Holds an optional latitude and longitude pair, either of which may be null.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Point (
    val lat: Double?,
    val lon: Double? )
