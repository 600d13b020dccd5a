/*
 * Holds an optional longitude and latitude pair as nullable Doubles.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Geolocation(val longitude: Double?,
                       val latitude: Double?)
