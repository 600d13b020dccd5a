/*
 * Groups postings at one map point; title is a var so the view model can rewrite it as the group
 * grows.
 */
package app.alerts.create

import com.google.android.gms.maps.model.LatLng

data class MarkerData(
        var title: String,
        val postings: ArrayList<MarkerPosting>,
        val latLng: LatLng
)
