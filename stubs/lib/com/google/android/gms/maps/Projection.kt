// Stands in for Google Maps' Projection (play-services-maps): turns screen points of the map view into coordinates with
// the Web Mercator projection that Google Maps uses (256 pixels for the world at zoom 0).
package com.google.android.gms.maps

import android.graphics.Point
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin

class Projection internal constructor(
    private val camera: CameraPosition,
    private val width: Int,
    private val height: Int
) {
    private val scale = 2.0.pow(camera.zoom.toDouble())

    /**
     * Only pan and zoom count, as this camera has no bearing or tilt; Google Maps accounts for
     * both.
     */
    fun fromScreenLocation(point: Point): LatLng {
        val center = toWorld(camera.target)
        return fromWorld(
            center.first + (point.x - width / 2.0) / scale,
            center.second + (point.y - height / 2.0) / scale
        )
    }

    val visibleRegion: VisibleRegion
        get() {
            val nearLeft = fromScreenLocation(Point(0, height))
            val nearRight = fromScreenLocation(Point(width, height))
            val farLeft = fromScreenLocation(Point(0, 0))
            val farRight = fromScreenLocation(Point(width, 0))
            return VisibleRegion(nearLeft, nearRight, farLeft, farRight, LatLngBounds(nearLeft, farRight))
        }

    internal companion object {
        /**
         * Fixed here; in Google Maps the maximum zoom depends on map type and place.
         */
        const val MAX_ZOOM = 21f

        /** World coordinates at zoom 0: x and y from 0 to 256, y growing southwards. */
        fun toWorld(latLng: LatLng): Pair<Double, Double> {
            val siny = sin(latLng.latitude * PI / 180).coerceIn(-0.9999, 0.9999)
            return Pair(256 * (0.5 + latLng.longitude / 360), 256 * (0.5 - ln((1 + siny) / (1 - siny)) / (4 * PI)))
        }

        fun fromWorld(x: Double, y: Double): LatLng {
            val longitude = (x / 256 - 0.5) * 360
            val latitude = (2 * atan(exp((0.5 - y / 256) * 2 * PI)) - PI / 2) * 180 / PI
            return LatLng(latitude, longitude)
        }
    }
}
