// Stands in for Google Maps' CameraUpdateFactory (play-services-maps): builds the camera changes that GoogleMap applies.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.ln
import kotlin.math.min

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLng(latLng: LatLng) = CameraUpdate { camera, _, _ -> CameraPosition(latLng, camera.zoom) }

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { _, _, _ -> CameraPosition(latLng, zoom) }

    /**
     * Centres the bounds and takes the largest zoom at which they fit in the map less the padding;
     * a map that has no size yet keeps its zoom.
     */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate { camera, width, height ->
        val sw = Projection.toWorld(bounds.southwest)
        val ne = Projection.toWorld(bounds.northeast)
        val spanX = ne.first - sw.first
        val spanY = sw.second - ne.second
        val room = Pair(width - 2 * padding, height - 2 * padding)
        // An unsized or over-padded map keeps its zoom here; Google Maps throws
        // IllegalStateException for a map not yet laid out.
        val zoom = if (room.first <= 0 || room.second <= 0) camera.zoom
        else if (spanX <= 0.0 && spanY <= 0.0) Projection.MAX_ZOOM
        else min(Projection.MAX_ZOOM, (ln(min(room.first / spanX, room.second / spanY)) / ln(2.0)).toFloat())
        CameraPosition(bounds.center, zoom)
    }
}
