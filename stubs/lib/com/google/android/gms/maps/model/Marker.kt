// Stands in for Google Maps' Marker (play-services-maps): a marker that a GoogleMap stand-in holds until it is removed.
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

class Marker internal constructor(private val map: GoogleMap, options: MarkerOptions) {
    val position: LatLng = options.position
    private var icon: BitmapDescriptor? = options.icon
    var tag: Any? = null

    fun setIcon(descriptor: BitmapDescriptor?) {
        icon = descriptor
    }

    fun remove() {
        map.removeMarker(this)
    }
}
