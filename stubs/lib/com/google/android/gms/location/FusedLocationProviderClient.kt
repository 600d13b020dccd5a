// Stands in for Play services' FusedLocationProviderClient (play-services-location, not served): the last known
// location comes from the platform LocationManager instead of the fused provider of Play services.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient internal constructor(private val context: Context) {

    /** The newest fix any enabled provider holds, or null when none has one. */
    val lastLocation: Task<Location?>
        @SuppressLint("MissingPermission")
        get() {
            // Found on the calling thread at each read; Play services answers asynchronously via
            // its fused provider.
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val newest = manager.getProviders(true)
                .mapNotNull { provider -> manager.getLastKnownLocation(provider) }
                .maxByOrNull { it.time }
            return Tasks.forResult(newest)
        }
}
