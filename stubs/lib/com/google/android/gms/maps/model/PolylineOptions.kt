// Stands in for Google Maps' PolylineOptions (play-services-maps): what a line is built from.
package com.google.android.gms.maps.model

class PolylineOptions {
    val points = mutableListOf<LatLng>()
    var color = 0xff000000.toInt()
        private set
    var width = 10f
        private set
    var jointType = JointType.DEFAULT
        private set
    /**
     * The caps start as a bare Cap here, whereas Google Maps' PolylineOptions starts both the
     * start cap and the end cap as a ButtCap.
     */
    var startCap: Cap = Cap()
        private set
    var endCap: Cap = Cap()
        private set

    fun add(point: LatLng) = apply { points.add(point) }
    fun addAll(points: Iterable<LatLng>) = apply { this.points.addAll(points) }
    fun color(color: Int) = apply { this.color = color }
    fun width(width: Float) = apply { this.width = width }
    fun jointType(type: Int) = apply { jointType = type }
    fun startCap(cap: Cap) = apply { startCap = cap }
    fun endCap(cap: Cap) = apply { endCap = cap }
}
