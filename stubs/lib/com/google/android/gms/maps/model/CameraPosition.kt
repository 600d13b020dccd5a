// Stands in for Google Maps' CameraPosition (play-services-maps): where the camera of a GoogleMap stand-in looks.
package com.google.android.gms.maps.model

/**
 * Compared by identity here; Google Maps' CameraPosition compares its fields.
 */
class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)
