// Stands in for Google Maps' UiSettings (play-services-maps): keeps the settings, as there is no map to apply them to.
package com.google.android.gms.maps

class UiSettings internal constructor() {
    var isMyLocationButtonEnabled = true
    var isMapToolbarEnabled = true
    var isZoomControlsEnabled = false
    var isScrollGesturesEnabled = true
    var isZoomGesturesEnabled = true

    /**
     * Google Maps also toggles tilt and rotate gestures.
     */
    fun setAllGesturesEnabled(enabled: Boolean) {
        isScrollGesturesEnabled = enabled
        isZoomGesturesEnabled = enabled
    }
}
