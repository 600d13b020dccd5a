/*
 * Shows search results as markers on a map next to a snapping card carousel, and lets the user
 * turn the visible map area into a draw-location filter. The map arrives through getMapAsync in
 * onCreateView, and onMapReady then restores the camera, hooks up the listeners and starts the
 * observers. View model updates reach updatePostingMarkers, which clears the map, draws any
 * boundary and adds one marker per MarkerData. redrawMarkers styles those markers for the zoom
 * band that onCameraIdle picks. Marker taps and carousel scrolls both go through
 * viewModel.focusMarker, which keeps the selected marker and the card in step.
 */
package app.listing.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.alerts.create.ListingViewModel
import app.alerts.create.MapViewModel
import app.alerts.create.MarkerData
import app.analytics.FirebaseEventTracker
import app.analytics.NotificationSource
import app.analytics.SearchMapTagEvent
import app.base.BaseFragment
import app.base.UserConfig
import app.common.FilterSelectionListener
import app.constants.AuthPreferences
import app.databinding.AbstractMapBinding
import app.search.DrawLocation
import app.search.LocationSelector
import app.ui.addScrollEndListener
import app.ui.hasSession
import app.ui.parseDoubleOrZero
import app.ui.parseFloatOrZero
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.ui.IconGenerator
import com.elriren.realestate.listing.ui.MapDetailLevel
import com.elriren.realestate.listing.ui.MarkerStatus as MarkerFocusType
import com.elriren.realestate.wimoveis.R
import ui.options.SpacingDecoration
import java.util.ArrayList
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * fromFeed only decides whether cardView is shown, which is set at the end of onActivityCreated.
 */
class MapListingsFragment(fromFeed: Boolean = false) : BaseFragment(),
    OnMapReadyCallback,
    FilterSelectionListener,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveStartedListener
{

    lateinit var binding: AbstractMapBinding
    private val fromFeed = fromFeed
    private lateinit var listingViewModel: ListingViewModel
    lateinit var viewModel: MapViewModel
    var mapReady: Boolean = false
    var searchFilter: LocationSelector? = null

    private var source: String? = null

    private val defaultZoom : Float = 13f

    companion object {
        const val DEFAULT_ZERO : Int = 0
    }

    // Holds only the posting markers added in updatePostingMarkers, each tagged with its
    // MarkerData; the close marker is never added here.
    private var markers = ArrayList<Marker>()
    // Holds the boundary polyline drawn while loading, so resetMapState can remove it from the
    // map.
    var overlays = ArrayList<Polyline>()
    private var polygons: ArrayList<Polygon> = ArrayList<Polygon>()

    private var restoredCameraCenter: LatLng? = null
    private var pendingLocation: LatLng? = null
    var selectedMarker: Marker? = null
    // Once true, updatePostingMarkers stops drawing the boundary and its close marker. Only
    // resetMapState sets it.
    var markersCleared: Boolean = false
    // Stays null until the first onCameraIdle, so redrawMarkers leaves default icons in place
    // until then.
    private var mapDetailLevel: MapDetailLevel? = null

    // The stroke being drawn on the map: DrawTouchListener adds a segment per move.
    var isDrawing by ::mapReady
    val polylineList = ArrayList<Polyline>()
    var firstRenderCoordinateStart: LatLng? = null
    var lastRenderCoordinate: LatLng? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userConfig: UserConfig

    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var credentialsProvider: AuthPreferences

    // The last device position from the location client; moveCameraTo is called with the same
    // value.
    private var savedLocation: LatLng? = null

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    // All three values are stored as strings and read back in onMapReady.
    override fun onPause() {
        super.onPause()

        // Persist the camera so the map reopens where it was left
        val editor = sharedPreferences.edit()
        editor.putString("map_camera_position_target_lat", googleMap?.cameraPosition?.target?.latitude.toString())
        editor.putString("map_camera_position_target_lng", googleMap?.cameraPosition?.target?.longitude.toString())
        editor.putString("map_camera_position_zoom", googleMap?.cameraPosition?.zoom.toString())
        editor.apply()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        if (sharedPreferences.contains("map_camera_position_target_lat") &&
            sharedPreferences.contains("map_camera_position_target_lng") &&
            sharedPreferences.contains("map_camera_position_zoom")) {
            val lat = sharedPreferences.getString("map_camera_position_target_lat", null)
            val lng = sharedPreferences.getString("map_camera_position_target_lng", null)
            val zoom = sharedPreferences.getString("map_camera_position_zoom", null)

            // parseDoubleOrZero makes a missing or unparsable value fall back to 0.0 instead of
            // failing.
            restoredCameraCenter = LatLng(lat.parseDoubleOrZero(), lng.parseDoubleOrZero())
            this.googleMap?.apply {
                moveCamera(CameraUpdateFactory.newLatLngZoom(restoredCameraCenter!!, zoom.parseFloatOrZero() ?: 0F))
            }
        } else {

            //Default view (country level zoom) unless a drawn area is active
            when (listingViewModel.filterState.value?.locationFilter) {
                is DrawLocation -> {/* Do nothing */
                }
                else -> zoomToCountry()
            }
        }
        // Gestures stay on so the user can pan and zoom the map.
        this.googleMap?.uiSettings?.setAllGesturesEnabled(true)

        this.googleMap?.setOnMarkerClickListener(this)
        this.googleMap?.setOnCameraIdleListener(this)
        this.googleMap?.setOnCameraMoveStartedListener(this)


        // Any touch-down on the container clears hasFilters. Returning false does not consume the
        // event, so the map still pans and zooms.
        binding.mapContainer.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> { viewModel.hasFilters = false }
            }
            return@setOnTouchListener false
        }
        // A finger on the map traces the area while draw mode is on (MapButtonClickListener 2).
        childFragmentManager.findFragmentById(R.id.map)?.view?.setOnTouchListener(DrawTouchListener(this))

        viewModel.loadState
            .observe(
                this,
                MapFragmentObserver(this, 3)
            )

        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The map's built-in my-location button stays off, because binding.locationButton
            // plays that role.
            this.googleMap?.uiSettings?.isMyLocationButtonEnabled = false
            // lastLocation can complete with no fix. In that case nothing moves and the restored
            // or default camera stays as it is.
            fusedLocationProviderClient.lastLocation
                .addOnCompleteListener {
                    val location = if (it.isSuccessful) it.result else null
                    if (location != null) {
                        val latLong = LatLng(location.latitude, location.longitude)
                        savedLocation = latLong
                        moveCameraTo(latLong)
                    }
                }
        }
    }

    // Scales by the system display density, so 18 dp becomes 54 px at density 3.0 (18 × 3 = 54).
    private fun Int.dpToPx(): Int = ((this * Resources.getSystem().displayMetrics.density).roundToInt())

    // Each zoom band maps to one detail level, and markers are redrawn only when the band changes.
    // Zoom 12.5 gives DOT, 15 gives MINI, 17.0 still gives MINI because the range is inclusive,
    // and 17.5 gives FULL.
    override fun onCameraIdle() {

        val currentZoom = googleMap?.cameraPosition?.zoom ?: 0f

        val level = when {
            currentZoom < 13F -> {
                MapDetailLevel.DOT
            }
            currentZoom in 13F..17F -> {
                MapDetailLevel.MINI
            }
            else -> {
                MapDetailLevel.FULL
            }
        }

        if (level != mapDetailLevel) {
            mapDetailLevel = level
            redrawMarkers()
        }
    }


    override fun onCameraMoveStarted(reason: Int) {
        //Show location button when the user moves the map by gesture
        if (reason == 1) {
            binding.locationButton.visibility = View.VISIBLE
        }
    }

    // polys must not be empty, since first() throws on an empty list; the caller checks isNotEmpty
    // first. Every line is drawn, but the camera only fits the one with the most points, and the
    // earliest one wins a tie because the test is a strict greater-than.
    fun drawPolylines(polys: List<List<LatLng>>) {

        var polyLongest = polys.first()

        //Draw polylines
        polys.iterator().forEach {
            if (it.size > polyLongest.size) {
                polyLongest = it
            }

            val polylineOpt2 = PolylineOptions()
            polylineOpt2.addAll(it)
            context?.let { ctx -> ContextCompat.getColor(ctx, R.color.orange_FF5500) }?.let { it1 -> polylineOpt2.color(it1) }
            polylineOpt2.width(12F)

            googleMap?.addPolyline(polylineOpt2)
        }

        //Zoom and move to the longest polyline
        var minLat: Double = polyLongest.first().latitude
        var minLng: Double = polyLongest.first().longitude
        var maxLat: Double = polyLongest.first().latitude
        var maxLng: Double = polyLongest.first().longitude
        // Builds a bounding box of the longest line. Points (1,2) and (3,0) give a south-west
        // corner of (1,0) and a north-east corner of (3,2).
        polyLongest.iterator().forEach {
            if (it.latitude < minLat) {
                minLat = it.latitude
            }
            if (it.longitude < minLng) {
                minLng = it.longitude
            }
            if (it.longitude > maxLng) {
                maxLng = it.longitude
            }
            if (it.latitude > maxLat) {
                maxLat = it.latitude
            }
        }

        val test = LatLngBounds(LatLng(minLat, minLng), LatLng(maxLat, maxLng))
        // The padding is 65 dp in pixels, so at density 2.0 the box is fitted with 130 px of
        // margin.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(test, (resources.displayMetrics.density * 65.0).toInt()))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // These observers are tied to viewLifecycleOwner. The loadState observer in onMapReady
        // uses the fragment itself.
        viewModel.markers.observe(viewLifecycleOwner, MapFragmentObserver(this, 0))

        viewModel.focusedPoint.observe(viewLifecycleOwner, MapFragmentObserver(this, 2))

        viewModel.mapPostings.observe(viewLifecycleOwner, MapFragmentObserver(this, 4))

        viewModel.markerFocus.observe(viewLifecycleOwner, MapFragmentObserver(this, 5))

        // onMapReady and requestLastLocation read this lateinit client, so it has to be set before
        // either one runs.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        binding.fab.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
        binding.fab.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.orange_FF5500))

        //Draw button ON CLICK
        binding.drawButton.setOnClickListener {
            resetMapState()
        }

        // The draw-in-map button turns draw mode on and off.
        binding.root.findViewById<View>(R.id.btn_draw_area).setOnClickListener(MapButtonClickListener(this, 2))

        binding.fab.setOnClickListener {
            Navigation.findNavController(it).navigate(R.id.action_global_filtersFragment)
        }

        source = sharedPreferences.getString("Source", NotificationSource.APP.sourceType)

        // Snapping stops the carousel with one card aligned. The scroll-end listener below relies
        // on that to pick a single posting.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.recycler)

        val adapter = PostingAdapter(R.layout.list_item_posting_recyclermap, parentFragmentManager, fbAnalytics,
            filterState = listingViewModel.onboarding,
            operationFilter = viewModel,
            lifecycleOwner = viewLifecycleOwner,
            activityOwner = activity,
            showFavorites = hasSession(), siteSection = credentialsProvider.getAppUuid(), sitePrefix = source)

        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(SpacingDecoration(10))

        viewModel.totalResults.observe(viewLifecycleOwner, MapFragmentObserver(this, 6))

        viewModel.mapPostings.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
        binding.searchButton.setOnClickListener {
            viewModel.search()
        }
        // After a scroll stops, the first visible card's posting becomes the focused marker, which
        // keeps the map in step with the carousel.
        binding.recycler.addScrollEndListener {
            val position = (binding.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            viewModel.focusMarker(adapter.currentList[position].postingId)
        }

        viewModel.boundary.observe(viewLifecycleOwner, MapFragmentObserver(this, 7))

        binding.locationButton.setOnClickListener {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                requestLastLocation()
            } else {
                // Request code 1 is the one onRequestPermissionsResult checks before asking for
                // the last location.
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
            }
        }
        binding.cardView.visibility = when {
            fromFeed -> View.VISIBLE
            else -> View.GONE
        }
    }

    // The drawn boundary is dropped and the filter is replaced by the current visible map area.
    // Setting markersCleared stops later marker updates from drawing the old boundary again.
    fun resetMapState() {
        markersCleared = true
        viewModel.restoreBoundary()
        for (lineBg in overlays) {
            lineBg.remove()
        }
        overlays.clear()

        for (poly in polygons) {
            poly.remove()
        }
        polygons.clear()

        viewModel.loading = false
        viewModel.hasFilters = true

        val bounds = googleMap?.projection?.visibleRegion

        //CREATE DRAW_LOCATION FILTER from the visible region
        val latLngList = arrayOf(
            bounds?.farLeft ?: LatLng(0.0,0.0),
            bounds?.farRight ?: LatLng(0.0,0.0),
            bounds?.nearRight ?: LatLng(0.0,0.0),
            bounds?.nearLeft ?: LatLng(0.0,0.0)
        ).toList()

        listingViewModel.setLocation(DrawLocation(latLngList, true))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The filter view model is scoped to the activity, so it is shared across screens. The map
        // view model is scoped to the parent fragment, and parentFragment!! requires this fragment
        // to be hosted inside another fragment.
        listingViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ListingViewModel::class.java)
        viewModel = ViewModelProvider(parentFragment!!, viewModelFactory).get(MapViewModel::class.java)

        listingViewModel.filterState.observe(this, MapFragmentObserver(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_listings, container, false)
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // binding is assigned before the map is requested, because onMapReady uses
        // binding.mapContainer.
        mapFragment.getMapAsync(this)
        return binding.root
    }

// Stays null until onMapReady, so every map call before that is a safe-call no-op.
var googleMap: GoogleMap? = null


override fun onMarkerClick(marker: Marker): Boolean {
    fbAnalytics.track(SearchMapTagEvent())
    // The close marker is recognised by its string tag. Tapping it removes the marker and resets
    // to a visible-area filter.
    if (marker.tag == "close_marker_tag") {

        marker.remove()

        resetMapState()
        return true
    }
    else {
        // Finds the stored marker with an equal tag, focuses its first posting and scrolls the
        // carousel to that posting's card. Returning true consumes the tap, so the map's default
        // centering and info window do not run.
        for (m in markers) {
            if (m.tag == marker.tag) {
                val postings = (m.tag as? MarkerData)?.postings

                postings?.getOrNull(0)?.let {
                    viewModel.focusMarker(it.id)
                    viewModel.mapPostings.value?.indexOfFirst { it1 ->
                        it1.postingId == it.id
                    }?.let {
                        binding.recycler.scrollToPosition(it)
                    }
                }
                break
            }
        }

        return true
    }
}

// The camera never zooms out here. At zoom 10 the move also zooms in to 13, while at zoom 15 only
// the target changes.
fun moveCameraTo(latLng: LatLng) {
    val cameraPosition = googleMap?.cameraPosition
    val currentZoom = cameraPosition?.zoom ?: 0f

    if (currentZoom < defaultZoom) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, defaultZoom))
    }
    else {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
    }
}

fun zoomToCountry() {
    //Country level zoom over the configured default location
    googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(userConfig.defaultLocation, 4f))
}

// googleMap.clear() removes every marker, line and polygon from the map. The markers list is
// replaced so it never points at removed markers.
fun updatePostingMarkers(it: List<MarkerData>?) {
    //Clear previous markers
    markers = ArrayList<Marker>()
    googleMap?.clear()

    //Boundary overlays are only drawn while the user has not cleared the map
    if (!markersCleared) {
        //Draw polygon closing ui
        viewModel.boundary.value?.let {

            //Hide button
            binding.locationButton.visibility = View.GONE

            //Load polylines
            val result = viewModel.polygons ?: emptyList<ArrayList<LatLng>>()

            // A stored polygon list takes priority. Otherwise, the raw boundary is drawn only
            // while loading is true, together with a cancel icon on its first point.
            if (result.isNotEmpty()) {

                drawPolylines(result)
            }
            else if (viewModel.loading == true) {

                val polylineOpt = PolylineOptions()
                polylineOpt.addAll(it)
                context?.let { ctx -> ContextCompat.getColor(ctx, R.color.orange_FF5500) }?.let { it1 -> polylineOpt.color(it1) }
                polylineOpt.width(12F)

                overlays.clear()
                googleMap?.addPolyline(polylineOpt)?.let {
                    overlays.add(it)
                }

                val w = 18.dpToPx()
                val h = 18.dpToPx()

                // The vector is drawn into an 18 dp bitmap because a marker icon needs a bitmap.
                val d = VectorDrawableCompat.create(resources, R.drawable.icn_cancel, null)!!

                val icon: Bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(icon)
                d.setBounds(0, 0, canvas.width, canvas.height)
                d.draw(canvas)

                val marker: Marker? = googleMap?.addMarker(
                    MarkerOptions()
                        .position(it[0])
                        .icon(BitmapDescriptorFactory.fromBitmap(icon))
                )
                marker?.tag = "close_marker_tag"
            }

        }
    }

    // Scrolling back to the first card matches the carousel to the new result set.
    if (!it.isNullOrEmpty()) {
        binding.recycler.scrollToPosition(0)
        it.iterator().forEach { markerData ->
            val markerOptions = MarkerOptions().position(markerData.latLng).anchor(.5F, .5F)
            val marker: Marker? = googleMap?.addMarker(markerOptions)
            marker?.tag = markerData

            marker?.let {
                markers.add(
                    it
                )
            }

            Log.d("markers", it[0].toString())
        }
    }
    // Runs even for an empty list, so the styling always follows the current detail level.
    redrawMarkers()
}

// Each posting marker gets a rendered view as its icon. The text picks postings in the order
// FOCUS, then DONTSEE, then SEE. The background only tells FOCUS apart from SEE and from neither,
// so a DONTSEE-only marker gets the plain background.
fun redrawMarkers() {

    val iconGenerator = IconGenerator(context)
    iconGenerator.setBackground(null)

    mapDetailLevel?.let { size ->
        for (m in markers) {
            val markerData = m.tag as? MarkerData ?: continue

            val view: View

            val bestApartmentPosting = viewModel.findPosting(markerData.postings, MarkerFocusType.FOCUS)
            val notSeenPosting = viewModel.findPosting(markerData.postings, MarkerFocusType.DONTSEE)
            val bestSeenLabel = viewModel.findPosting(markerData.postings, MarkerFocusType.SEE)

            val backgroundResId = when (size) {

                MapDetailLevel.DOT -> {

                    view = LayoutInflater.from(context)
                            .inflate(
                                if (markerData.postings.count() == 1) {
                                    R.layout.marker_posting_circle

                                } else {
                                    R.layout.marker_postings_circle
                                },
                                null)

                    // Only grouped markers show a count: three postings put "3" in the circle.
                    if (markerData.postings.count() > 1) {
                        view.findViewById<TextView>(R.id.txt)
                            .text = markerData.postings.count().toString()
                    }

                    when {
                        bestApartmentPosting != null -> R.drawable.ic_circle_enable
                        bestSeenLabel != null -> R.drawable.ic_circle_disabled
                        else -> R.drawable.ic_circle
                    }
                }
                MapDetailLevel.MINI, MapDetailLevel.FULL -> {

                    view = LayoutInflater.from(context)
                        .inflate(R.layout.marker_posting_rectangle, null)
                    // A single posting shows just its price, while a group shows its title above
                    // the chosen price.
                    val bestPosting = bestApartmentPosting ?: notSeenPosting ?: bestSeenLabel
                    view.findViewById<TextView>(R.id.txt)
                        .text =
                        if (markerData.postings.count() == 1) {
                            bestPosting?.shortPrice
                        } else {
                            "${markerData.title}\n${bestPosting?.shortPrice}"
                        }

                    when {
                        bestApartmentPosting != null -> R.drawable.ic_large_enable
                        bestSeenLabel != null -> R.drawable.ic_large_disabled
                        else -> R.drawable.ic_large
                    }
                }
            }

            view.setBackgroundResource(backgroundResId)
            iconGenerator.setContentView(view)
            // IconGenerator renders the inflated view, including its new background, into the
            // bitmap the marker shows.
            m.setIcon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()))
        }
    }
}

@SuppressLint("MissingPermission")
override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    // Only request code 1, sent by the location button, is handled here.
    if(requestCode == 1){
        if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            googleMap?.uiSettings?.isMyLocationButtonEnabled = false
            requestLastLocation()
        }
    }
}

@SuppressLint("MissingPermission")
fun requestLastLocation() {
    // Shared by the location button and the permission callback. If no fix is cached, the camera
    // does not move.
    fusedLocationProviderClient.lastLocation
        .addOnCompleteListener{
            val location = if (it.isSuccessful) it.result else null
            if(location != null) {
                val latLong = LatLng(location.latitude, location.longitude)
                savedLocation = latLong
                moveCameraTo(latLong)
            }
        }
}
}
