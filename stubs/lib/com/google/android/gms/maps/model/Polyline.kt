// Stands in for Google Maps' Polyline (play-services-maps): a line that a GoogleMap stand-in holds until it is removed.
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

class Polyline internal constructor(private val map: GoogleMap, options: PolylineOptions) {
    val points: List<LatLng> = options.points.toList()
    val color = options.color
    val width = options.width

    fun remove() {
        map.removePolyline(this)
    }
}
