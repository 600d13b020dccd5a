// Stands in for Google Maps' GoogleMap (play-services-maps): Play services can't draw a map here, so this one keeps the
// camera, markers and lines that the app sets, reports them back, and places screen points with a Web Mercator projection.
package com.google.android.gms.maps

import android.view.View
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

class GoogleMap internal constructor(private val view: View?) {

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    fun interface OnCameraMoveStartedListener {
        fun onCameraMoveStarted(reason: Int)
    }

    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set

    val uiSettings = UiSettings()

    internal val markers = mutableListOf<Marker>()
    internal val polylines = mutableListOf<Polyline>()

    /**
     * Kept but never called, as this map takes no taps; Google Maps calls it when a marker is
     * tapped.
     */
    private var markerClickListener: OnMarkerClickListener? = null
    private var cameraIdleListener: OnCameraIdleListener? = null
    private var cameraMoveStartedListener: OnCameraMoveStartedListener? = null

    val projection: Projection
        get() = Projection(cameraPosition, view?.width ?: 0, view?.height ?: 0)

    fun moveCamera(update: CameraUpdate) {
        // Both listeners run before moveCamera returns; Google Maps calls them later on the main
        // thread.
        cameraMoveStartedListener?.onCameraMoveStarted(REASON_DEVELOPER_ANIMATION)
        cameraPosition = update.applyTo(cameraPosition, view?.width ?: 0, view?.height ?: 0)
        cameraIdleListener?.onCameraIdle()
    }

    /** There is nothing to animate, so the camera moves at once. */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        cameraIdleListener = listener
    }

    fun setOnCameraMoveStartedListener(listener: OnCameraMoveStartedListener?) {
        cameraMoveStartedListener = listener
    }

    fun addMarker(options: MarkerOptions): Marker = Marker(this, options).also { markers.add(it) }

    fun addPolyline(options: PolylineOptions): Polyline = Polyline(this, options).also { polylines.add(it) }

    internal fun removeMarker(marker: Marker) {
        markers.remove(marker)
    }

    internal fun removePolyline(polyline: Polyline) {
        polylines.remove(polyline)
    }

    fun clear() {
        markers.clear()
        polylines.clear()
    }

    companion object {
        const val REASON_GESTURE = 1
        const val REASON_DEVELOPER_ANIMATION = 3
    }
}
