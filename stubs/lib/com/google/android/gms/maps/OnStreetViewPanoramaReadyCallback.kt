// Stands in for Google Maps' OnStreetViewPanoramaReadyCallback (play-services-maps): Play services can't run here.
package com.google.android.gms.maps

fun interface OnStreetViewPanoramaReadyCallback {
    fun onStreetViewPanoramaReady(panorama: StreetViewPanorama)
}
