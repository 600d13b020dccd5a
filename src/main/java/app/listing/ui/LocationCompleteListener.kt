/*
 * Handles a finished location lookup for MapListingsFragment by replacing its selected marker with
 * one at the reported position. Kind 0 only places the marker; any other kind also moves the
 * camera there. A failed task or a null location leaves the existing marker and camera unchanged.
 */
package app.listing.ui

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class LocationCompleteListener(
    private val kind: Int,
    private val fragment: MapListingsFragment,
) : OnCompleteListener<Location?> {
    override fun onComplete(task: Task<Location?>) {
        when (kind) {
            0 -> {
                if (task.isSuccessful) {
                    task.result?.let {
                        // The old marker is removed before the new one is added, so at most one
                        // selected marker stays on the map. If googleMap is null, selectedMarker
                        // becomes null and no marker is shown.
                        fragment.selectedMarker?.remove()
                        val latLng = LatLng(it.latitude, it.longitude)
                        fragment.selectedMarker = fragment.googleMap?.addMarker(
                            MarkerOptions().also { options ->
                                options.position(latLng)
                                // Marker icon drawable
                                options.icon(BitmapDescriptorFactory.fromResource(2131231160))
                            },
                        )
                    }
                }
            }

            else -> {
                if (task.isSuccessful) {
                    task.result?.let {
                        fragment.selectedMarker?.remove()
                        val latLng = LatLng(it.latitude, it.longitude)
                        fragment.selectedMarker = fragment.googleMap?.addMarker(
                            MarkerOptions().also { options ->
                                options.position(latLng)
                                // Marker icon drawable
                                options.icon(BitmapDescriptorFactory.fromResource(2131231160))
                            },
                        )
                        // moveCameraTo is called with the position even when no marker was added
                        // because googleMap was null.
                        fragment.moveCameraTo(latLng)
                    }
                }
            }
        }
    }
}
