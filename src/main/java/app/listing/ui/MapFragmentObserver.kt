/*
 * Turns changes in the map screen's observed values into updates of a MapListingsFragment: the
 * posting count card, button visibility, camera position, the saved search location, filters,
 * posting markers and a drawn outline. One class serves every value, and the observerType fixed at
 * construction picks the branch of onChanged that runs and the type that the untyped value is cast
 * to. The fragment's sharedPreferences entry "map_current_location" is written by branches 3 and 4
 * and read by branch 4, and branch 0 reads the first overlay that the final branch stores.
 */
package app.listing.ui

import androidx.lifecycle.Observer
import com.google.android.gms.maps.CameraUpdateFactory as CameraUpdates
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.elriren.realestate.db.PostingMiniForMap
import com.elriren.realestate.wimoveis.R
import paging.ListingItems
import app.dialogs.ZoneWithoutPropertiesDialog
import com.google.android.gms.maps.model.PolylineOptions as PolylineBuilder
import app.search.Filter
import app.search.LocationSelector as LocationFilter
import app.alerts.create.MarkerData

/**
 * Observes one of the map screen's live values; [observerType] selects which one.
 */
class MapFragmentObserver(
    val mapListingsFragment: MapListingsFragment,
    val observerType: Int
) : Observer<Any?> {

    /**
     * Each branch casts obj to its own expected type, so an observer built with the wrong
     * observerType fails with a ClassCastException, or silently does nothing when the value is
     * null.
     */
    override fun onChanged(obj: Any?) {
        val fragment = mapListingsFragment
        when (observerType) {
            // Count branch: the card is hidden only when the count is exactly zero and filters are
            // active. With num 3, the card shows the postings_exact_location plural for quantity
            // 3.
            6 -> {
                val num = obj as Int?
                if (num != null && num == 0 && fragment.viewModel.hasFilters) {
                    // Visibility 8 is View.GONE, so the count card disappears while the empty-zone
                    // dialog is offered.
                    fragment.binding.cardView.visibility = 8
                    val zoneDialog = fragment.childFragmentManager.findFragmentByTag("REZoneWithoutPropertiesDialogFragment")
                    // The tag lookup stops repeated zero counts from stacking several copies of
                    // the dialog.
                    if (zoneDialog == null || !zoneDialog.isAdded) {
                        val mSupportFragmentManager = fragment.childFragmentManager
                        ZoneWithoutPropertiesDialog().show(mSupportFragmentManager, "REZoneWithoutPropertiesDialogFragment")
                        val mSupportFragmentManager2 = fragment.childFragmentManager
                        // Committing the show transaction at once makes the dialog findable by its
                        // tag before the next emission arrives.
                        mSupportFragmentManager2.executePendingTransactions()
                        mSupportFragmentManager2.executePendingTransactions()
                    }
                } else {
                    // Visibility 0 is View.VISIBLE. This path also runs for a null count when
                    // filters are active, or for a zero count without filters.
                    fragment.binding.cardView.visibility = 0
                    fragment.binding.countText.text = fragment.resources.getQuantityString(
                        R.plurals.postings_exact_location,
                        num!!,
                        num
                    )
                }
            }
            // A non-null string shows the recycler and hides the location and draw buttons, and
            // null does the reverse. Markers are redrawn in both cases.
            5 -> {
                val str = obj as String?
                fragment.binding.recycler.visibility = if (str == null) 8 else 0
                if (str != null) {
                    fragment.binding.locationButton.hide()
                } else {
                    fragment.binding.locationButton.show()
                }
                if (str != null) {
                    fragment.binding.drawButton.hide()
                } else {
                    fragment.binding.drawButton.show()
                }
                fragment.redrawMarkers()
            }
            4 -> {
                val listingItems = obj as ListingItems<*>
                // The saved location is read first, so the comparison below uses the value from
                // before this update.
                val savedLocation = fragment.sharedPreferences.getString("map_current_location", null)
                val viewModel = fragment.viewModel
                // While refreshing, the camera goes back to the country view instead of fitting
                // the postings.
                if (viewModel.refreshing) {
                    fragment.zoomToCountry()
                } else {
                    val listPostings = viewModel.mapPostings.value
                    val latLngBounds = if (!listPostings.isNullOrEmpty()) {
                        val coordinates = ArrayList<LatLng>()
                        // The map is used only for its side effect. Postings missing a
                        // geolocation, latitude or longitude are skipped.
                        viewModel.mapPostings.value?.map { postingMiniForMap: PostingMiniForMap? ->
                            postingMiniForMap?.postingGeoLocation?.geolocation?.let { geolocation ->
                                geolocation.latitude?.let { latitude ->
                                    geolocation.longitude?.let { longitude ->
                                        coordinates.add(LatLng(latitude, longitude))
                                    }
                                }
                            }
                        }
                        // Corners of the area spanned by all postings
                        val minLatitude = coordinates.minByOrNull { it.latitude }
                        val maxLatitude = coordinates.maxByOrNull { it.latitude }
                        val minLongitude = coordinates.minByOrNull { it.longitude }
                        val maxLongitude = coordinates.maxByOrNull { it.longitude }
                        // minLatitude is null only when no posting had coordinates, so the
                        // non-null assertions below hold. For example, points (1,5) and (3,2) give
                        // a southwest corner (1,2) and a northeast corner (3,5), built from
                        // different points.
                        if (minLatitude == null) {
                            null
                        } else {
                            LatLngBounds(
                                LatLng(minLatitude.latitude, minLongitude!!.longitude),
                                LatLng(maxLatitude!!.latitude, maxLongitude!!.longitude)
                            )
                        }
                    } else {
                        null
                    }
                    if (latLngBounds != null) {
                        // Padding 0 fits the bounds to the map edges. With no bounds, the camera
                        // stays where it is.
                        fragment.googleMap?.animateCamera(CameraUpdates.newLatLngBounds(latLngBounds, 0))
                    }
                }
                // The filter's string form is saved only when there are items and a filter, when
                // it differs from the stored value, and when no refresh is running. This avoids a
                // write on every unchanged emission.
                if (listingItems.size > 0 && fragment.searchFilter != null &&
                    savedLocation != fragment.searchFilter.toString() && !fragment.viewModel.refreshing
                ) {
                    fragment.sharedPreferences.edit()
                        .putString("map_current_location", fragment.searchFilter.toString()).apply()
                }
            }
            // A null selector keeps the previous searchFilter but clears the saved location.
            3 -> {
                val locationFilter = obj as LocationFilter?
                if (locationFilter != null) {
                    fragment.searchFilter = locationFilter
                }
                if (locationFilter == null) {
                    fragment.sharedPreferences.edit().putString("map_current_location", null).apply()
                }
            }
            // Null positions are ignored, and any other position moves the camera there.
            2 -> {
                val latLng = obj as LatLng?
                if (latLng != null) {
                    fragment.moveCameraTo(latLng)
                }
            }
            // The boundary is restored before the new filter is passed to viewModel.filters
            // through setIfChanged.
            1 -> {
                val filter = obj as Filter
                val viewModel2 = fragment.viewModel
                viewModel2.restoreBoundary()
                setIfChanged(viewModel2.filters, filter)
            }
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = obj as List<MarkerData>?
                if (list != null) {
                    val centeredPolygon = fragment.overlays.firstOrNull()
                    if (centeredPolygon != null) {
                        // Extremes of the drawn area; they are not used any further
                        val minLatitude = centeredPolygon.points.minByOrNull { it.latitude }
                        val minLongitude = centeredPolygon.points.minByOrNull { it.longitude }
                        val maxLatitude = centeredPolygon.points.maxByOrNull { it.latitude }
                        val maxLongitude = centeredPolygon.points.maxByOrNull { it.longitude }
                    }
                    // A null marker list leaves the current markers untouched.
                    fragment.updatePostingMarkers(list)
                }
            }
            else -> {
                // Every observerType not matched above lands here and treats the value as a list
                // of points.
                @Suppress("UNCHECKED_CAST")
                val list2 = obj as List<LatLng>?
                if (fragment.googleMap != null && list2 != null && !fragment.markersCleared) {
                    val viewModel3 = fragment.viewModel
                    // With no stored polygons, a single orange polyline is built from the points.
                    // Otherwise the stored polygons are drawn.
                    if (viewModel3.polygons.isNullOrEmpty()) {
                        val polylinebuilder = PolylineBuilder()
                        polylinebuilder.addAll(list2)
                        val color = fragment.context?.getColor(R.color.orange_FF5500)
                        // The color is set only while the fragment has a context. Without one, the
                        // polyline keeps the builder's default color.
                        if (color != null) {
                            polylinebuilder.color(color)
                        }
                        polylinebuilder.width(12.0f)
                        fragment.updatePostingMarkers(fragment.viewModel.markers.value)
                        // Clearing first leaves the new polyline as the only overlay, which is the
                        // first overlay that branch 0 reads.
                        fragment.overlays.clear()
                        val googleMap2 = fragment.googleMap
                        if (googleMap2 != null) {
                            fragment.overlays.add(googleMap2.addPolyline(polylinebuilder))
                        }
                        // Bounding values of the drawn line; they are not used any further
                        val firstElement = list2.getOrNull(0)
                        // An empty point list leaves all four extremes at 0.0.
                        var minLatitude = firstElement?.latitude ?: 0.0
                        var minLongitude = firstElement?.longitude ?: 0.0
                        var maxLatitude = firstElement?.latitude ?: 0.0
                        var maxLongitude = firstElement?.longitude ?: 0.0
                        for (latLng2 in list2) {
                            val latitude = latLng2.latitude
                            if (latitude < minLatitude) {
                                minLatitude = latitude
                            }
                            val longitude = latLng2.longitude
                            if (longitude < minLongitude) {
                                minLongitude = longitude
                            }
                            if (longitude > maxLongitude) {
                                maxLongitude = longitude
                            }
                            if (latitude > maxLatitude) {
                                maxLatitude = latitude
                            }
                        }
                    } else {
                        fragment.drawPolylines(fragment.viewModel.polygons!!)
                    }
                }
                // A true flag becomes false here. This consumes it, so the next emission draws
                // normally.
                if (fragment.markersCleared) {
                    fragment.markersCleared = !fragment.markersCleared
                }
            }
        }
    }
}
