// Stands in for Google Maps' OnMapReadyCallback (play-services-maps): Play services can't run here.
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
