package app.listing.ui

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * Kind 0 only marks the location on the map. Any other kind also moves the camera to it.
 */
class LocationCompleteListener(
    private val kind: Int,
    private val fragment: MapListingsFragment,
) : j6.d_2<Location?> {
    override fun f(task: j6.i_2<Location?>) {
        when (kind) {
            0 -> {
                // Nothing happens unless the task reports success and the location is non-null.
                if (task.q()) {
                    task.m()?.let {
                        // The previous marker is cleared first, so only one selected marker exists
                        // at a time.
                        fragment.selectedMarker?.b()
                        val latLng = LatLng(it.latitude, it.longitude)
                        // When googleMap is null, selectedMarker becomes null.
                        fragment.selectedMarker = fragment.googleMap?.a(
                            b6.d_2().also { options ->
                                options.r1(latLng)
                                // Marker icon drawable
                                options.k = r7.u_2.g(2131231160)
                            },
                        )
                    }
                }
            }

            else -> {
                if (task.q()) {
                    task.m()?.let {
                        fragment.selectedMarker?.b()
                        val latLng = LatLng(it.latitude, it.longitude)
                        fragment.selectedMarker = fragment.googleMap?.a(
                            b6.d_2().also { options ->
                                options.r1(latLng)
                                // Marker icon drawable
                                options.k = r7.u_2.g(2131231160)
                            },
                        )
                        // The camera moves even when googleMap was null and no marker was added.
                        fragment.moveCameraTo(latLng)
                    }
                }
            }
        }
    }
}
