// Stands in for Google Maps' LatLngBounds (play-services-maps): a rectangle between two corners.
package com.google.android.gms.maps.model

/**
 * Accepts any corners; Google Maps throws IllegalArgumentException when the northeast latitude
 * lies below the southwest one.
 */
class LatLngBounds(@JvmField val southwest: LatLng, @JvmField val northeast: LatLng) {
    val center: LatLng
        get() = LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2)
}
