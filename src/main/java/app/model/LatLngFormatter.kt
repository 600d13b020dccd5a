/*
 * Formats a coordinate as latitude and longitude separated by one space, e.g. "1.5 2.0".
 */
package app.model

import com.google.android.gms.maps.model.LatLng

object LatLngFormatter : (LatLng) -> String {
    override fun invoke(latLng: LatLng): String {
        return latLng.latitude.toString() + " " + latLng.longitude
    }
}
