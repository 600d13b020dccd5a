// Stands in for Google Maps' Polygon (play-services-maps): an area drawn on a map, removed with remove().
package com.google.android.gms.maps.model

class Polygon internal constructor(private val onRemove: (Polygon) -> Unit) {
    fun remove() = onRemove(this)
}
