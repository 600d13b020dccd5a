// Stands in for Google Maps' MapsInitializer (play-services-maps): Play services can't run here, so there is nothing to load.
package com.google.android.gms.maps

import android.content.Context

object MapsInitializer {
    /** Answers ConnectionResult.SUCCESS (0): the stand-in maps need no loading. */
    @JvmStatic
    fun initialize(context: Context): Int = 0
}
