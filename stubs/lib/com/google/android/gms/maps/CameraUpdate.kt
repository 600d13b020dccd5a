// Stands in for Google Maps' CameraUpdate (play-services-maps): a change of camera that GoogleMap.moveCamera applies.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

class CameraUpdate internal constructor(internal val applyTo: (CameraPosition, Int, Int) -> CameraPosition)
