// Stands in for Google Maps' MarkerOptions (play-services-maps): what a marker is built from.
package com.google.android.gms.maps.model

class MarkerOptions {
    var position: LatLng = LatLng(0.0, 0.0)
        private set
    var icon: BitmapDescriptor? = null
        private set
    var anchorU = 0.5f
        private set
    var anchorV = 1f
        private set

    fun position(latLng: LatLng) = apply { position = latLng }
    fun icon(descriptor: BitmapDescriptor?) = apply { icon = descriptor }
    fun anchor(u: Float, v: Float) = apply { anchorU = u; anchorV = v }
}
