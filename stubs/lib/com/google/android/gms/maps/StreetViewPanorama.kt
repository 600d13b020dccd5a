// Stands in for Google Maps' StreetViewPanorama (play-services-maps): Play services can't run here, so the panorama draws nothing and keeps the position and camera listener the app sets.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.StreetViewPanoramaCamera

class StreetViewPanorama {

    private var position: LatLng? = null
    private var camera = StreetViewPanoramaCamera(0f, 0f, 0f)
    private var cameraChangeListener: OnStreetViewPanoramaCameraChangeListener? = null

    fun interface OnStreetViewPanoramaCameraChangeListener {
        fun onStreetViewPanoramaCameraChange(camera: StreetViewPanoramaCamera)
    }

    fun setOnStreetViewPanoramaCameraChangeListener(listener: OnStreetViewPanoramaCameraChangeListener?) {
        cameraChangeListener = listener
    }

    /** Moving to a new place moves the camera too, which the camera listener hears of. */
    fun setPosition(position: LatLng) {
        this.position = position
        // Always the all-zero starting camera here; in Google Maps, user gestures turn and zoom
        // it.
        cameraChangeListener?.onStreetViewPanoramaCameraChange(camera)
    }
}
