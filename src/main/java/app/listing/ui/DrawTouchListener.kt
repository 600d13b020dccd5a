/*
 * Turns finger strokes on a Google map into a traced boundary for one of two fragments, chosen by
 * which constructor was called. While the owner's isDrawing flag is set, each touch point is
 * projected from screen pixels to map coordinates and added to the view model's path. Each move
 * also draws a short polyline from the previous point to the new one and keeps it in the owner's
 * polylineList. On lift, long strokes are resampled from that list, the path is posted to the
 * boundary LiveData, and isDrawing is flipped so the next gesture goes back to the map.
 */
package app.listing.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.elriren.realestate.listing.ui.DrawLocationFragment
import com.elriren.realestate.wimoveis.R

/**
 * Lets the user trace an area on a map with a finger. Every move adds a polyline segment,
 * and lifting the finger hands the traced path to the view model as the area's boundary.
 */
class DrawTouchListener private constructor(private val mode: Int, private val owner: Any) : View.OnTouchListener {

    /**
     * Mode 1 selects the MapListingsFragment branch of onTouch.
     */
    constructor(owner: MapListingsFragment) : this(1, owner)

    /**
     * Mode 0 selects the DrawLocationFragment branch; onTouch casts owner back to the type that
     * matches mode on every event, and these constructors are what keep the two paired.
     */
    constructor(owner: DrawLocationFragment) : this(0, owner)

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (mode == 0) {
            with(owner as DrawLocationFragment) {
                // Returning false when not drawing lets the map receive the touch for its normal
                // panning and zooming.
                if (!isDrawing) {
                    return false
                }
                // Event coordinates are float view pixels; rounding gives the integer Point that
                // the map projection converts to a LatLng.
                val p = Point(Math.round(event.x), Math.round(event.y))
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // A new stroke discards the previous path and segment list before its
                        // first point is recorded.
                        viewModel.resetPath()
                        polylineList.clear()
                        mMap.projection.fromScreenLocation(p).apply {
                            lastRenderCoordinate = this
                            // Both markers start at the touch-down point, so the first move draws
                            // a segment from it.
                            firstRenderCoordinateStart = this
                            viewModel.addPoint(this)
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        mMap.projection.fromScreenLocation(p).apply {
                            lastRenderCoordinate = this
                            viewModel.addPoint(this)
                        }
                        val options = PolylineOptions()
                        // The segment runs from the previous point to the newest one; the null
                        // checks only skip drawing when no previous point was set.
                        firstRenderCoordinateStart?.let { first ->
                            options.add(first)
                            lastRenderCoordinate?.let { second ->
                                options.add(second)
                                options.jointType(JointType.ROUND)
                                options.startCap(RoundCap())
                                options.endCap(RoundCap())
                                options.color(Color.argb(255, 58, 12, 61))
                                options.width(12f)
                                polylineList.add(mMap.addPolyline(options))
                            }
                        }
                        // Moving the end point into the start marker chains the short segments
                        // into one continuous line.
                        firstRenderCoordinateStart = lastRenderCoordinate
                    }
                    MotionEvent.ACTION_UP -> {
                        // Clearing the map removes every overlay on it, including the segments
                        // drawn during this stroke.
                        mMap.clear()
                        // isDrawing was true to get here, so flipping it ends drawing mode after a
                        // single stroke.
                        isDrawing = !isDrawing
                        // Thin out long strokes to about 150 points
                        if (polylineList.size > 150) {
                            // For example, 400 segments give stepSize 400 / 150 + 1 = 3, so
                            // indices 0, 3, ..., 399 keep 134 points; the +1 keeps the count at or
                            // below 150.
                            val stepSize = polylineList.size / 150 + 1
                            viewModel.resetPath()
                            val drawPathLastElement = polylineList.size - 1
                            for (chunk in 0..drawPathLastElement step stepSize) {
                                // A segment's first point is where its move started, so the
                                // sampled points follow the stroke in order.
                                viewModel.addPoint(polylineList[chunk].points.first())
                            }
                        }
                        // postValue delivers the path to boundary observers asynchronously on the
                        // main thread.
                        viewModel.boundary.postValue(viewModel.path)
                    }
                    else -> return false
                }
                // Consuming DOWN, MOVE and UP keeps the map from panning while the user draws;
                // every other action returned false above.
                return true
            }
        }
        with(owner as MapListingsFragment) {
            if (!isDrawing) {
                // Outside drawing mode any touch clears the focused marker, writing only when one
                // is set so observers are not notified needlessly.
                if (viewModel.markerFocus.value != null) viewModel.markerFocus.value = null
                return false
            }
            val p = Point(Math.round(event.x), Math.round(event.y))
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (viewModel.markerFocus.value != null) viewModel.markerFocus.value = null
                    viewModel.path = listOf()
                    polylineList.clear()
                    // googleMap is nullable here; when it is null, no point is added for this
                    // event.
                    googleMap?.projection?.fromScreenLocation(p)?.let { geo ->
                        lastRenderCoordinate = geo
                        firstRenderCoordinateStart = geo
                        viewModel.addPoint(geo)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    googleMap?.projection?.fromScreenLocation(p)?.let { geo ->
                        lastRenderCoordinate = geo
                        viewModel.addPoint(geo)
                    }
                    val options = PolylineOptions()
                    firstRenderCoordinateStart?.let { first ->
                        options.add(first)
                        lastRenderCoordinate?.let { second ->
                            options.add(second)
                            options.jointType(JointType.ROUND)
                            options.startCap(RoundCap())
                            options.endCap(RoundCap())
                            // Without a context the color call is skipped and the options keep
                            // their default color.
                            context?.getColor(R.color.orange_FF5500)?.let { options.color(it) }
                            options.width(12f)
                            googleMap?.let {
                                polylineList.add(
                                    it.addPolyline(options)
                                )
                            }
                        }
                    }
                    firstRenderCoordinateStart = lastRenderCoordinate
                }
                MotionEvent.ACTION_UP -> {
                    isDrawing = !isDrawing
                    // Restores the location button's idle look, a white background with an orange
                    // icon.
                    binding.locationButton.setBackgroundTintList(
                        ColorStateList.valueOf(
                            requireContext().getColor(
                                R.color.white
                            )
                        )
                    )
                    binding.locationButton.setImageTintList(
                        ColorStateList.valueOf(
                            requireContext().getColor(
                                R.color.orange_FF5500
                            )
                        )
                    )
                    // Thin out long strokes to about 150 points
                    if (polylineList.size > 150) {
                        val stepSize = polylineList.size / 150 + 1
                        viewModel.path = listOf()
                        val drawPathLastElement = polylineList.size - 1
                        for (chunk in 0..drawPathLastElement step stepSize) {
                            viewModel.addPoint(polylineList[chunk].points.first())
                        }
                    }
                    // path is then replaced rather than mutated, so the posted list keeps the
                    // traced points while the view model is reset for the next search with
                    // polygons emptied and loading set.
                    viewModel.boundary.postValue(viewModel.path)
                    viewModel.path = listOf()
                    viewModel.polygons = listOf()
                    viewModel.loading = true
                }
                else -> return false
            }
            return true
        }
    }
}
