/*
 * Holds cenLAT and cenLON coordinates, nombre, id and geometry for JSON mapping; every field may
 * be null or absent.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Polygon (
    @Json(name = "cenLAT") val cenLAT: Double?,
    @Json(name = "cenLON") val cenLON: Double?,
    @Json(name = "nombre") val nombre: String?,
    @Json(name = "id") val id: String?,
    @Json(name = "geometry") val geometry: Geometry?)
