package com.elriren.realestate.common.vo

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * coordinates nests as polygons, then rings, then points, then [longitude, latitude].
 */
@JsonClass(generateAdapter = true)
data class Geometry(
    @Json(name = "type") val type: String?,
    @Json(name = "coordinates") val coordinates : List<List<List<List<Double>>>?>?
) {
    // Takes the outer ring of each polygon; points are stored as [longitude, latitude].
    fun toLatLngs(): List<List<LatLng>?> = coordinates?.map {
        // Null polygons and polygons without rings map to null, and a null coordinates gives an
        // empty list.
        it?.firstOrNull()?.map { point -> LatLng(point[1], point[0]) }
    } ?: emptyList()

    // The outlines of the polygons that have one, in the form the location filters keep.
    fun coordinates(): List<List<LatLng>> = toLatLngs().filterNotNull()
}
