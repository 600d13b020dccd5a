// Stands in for Google Maps' StreetViewPanoramaCamera (play-services-maps): Play services can't run here.
package com.google.android.gms.maps.model

class StreetViewPanoramaCamera(val zoom: Float, val tilt: Float, val bearing: Float)
