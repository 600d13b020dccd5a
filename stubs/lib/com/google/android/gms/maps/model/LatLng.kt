// Stands in for Google Maps' LatLng (com.google.android.gms.maps.model.LatLng): Play services can't run here.
package com.google.android.gms.maps.model

/**
 * Kept as given; Google Maps clamps latitude to [-90, 90] and wraps longitude into [-180, 180).
 */
data class LatLng(val latitude: Double, val longitude: Double)
