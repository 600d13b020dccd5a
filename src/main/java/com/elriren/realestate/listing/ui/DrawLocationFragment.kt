/*
 * Lets the user view or mark a drawn search area on a Google map. onCreateView wires the up, apply
 * and draw controls to one shared click listener and requests the map asynchronously.
 * onActivityCreated seeds the fragment-scoped points from the activity-scoped search filter.
 * onMapReady then centres the camera, starts observing those points and installs the touch
 * listener, so it depends on the view models from onActivityCreated being set first. Tapping a
 * marker clears the points.
 */
package com.elriren.realestate.listing.ui

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.alerts.create.DrawnAreaViewModel
import app.base.BaseFragment
import app.base.UserConfig
import app.common.FilterSelectionListener
import app.constants.ObserverDispatcher
import app.listing.ui.DrawLocationClickListener
import app.listing.ui.DrawTouchListener
import com.google.android.gms.maps.model.Marker as MapMarker
import com.google.android.gms.maps.model.Marker as MarkerWrapper
import com.google.android.gms.maps.model.Polyline as PolylineWrapper
import app.search.DrawLocation
import app.search2.SearchFilterViewModel
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject
import com.google.android.gms.maps.GoogleMap as GoogleMapHandle
import com.google.android.gms.maps.OnMapReadyCallback as MapReadyListener
import com.google.android.gms.maps.CameraUpdateFactory as CameraUpdates

class DrawLocationFragment: BaseFragment(), FilterSelectionListener, MapReadyListener,
    GoogleMapHandle.OnMarkerClickListener  {

    @Inject
    lateinit var userConfig: UserConfig

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var btnApply: View

    lateinit var viewModel: DrawnAreaViewModel

    lateinit var filterViewModel: SearchFilterViewModel

    lateinit var mMap : GoogleMapHandle
    lateinit var lytMap: FrameLayout
    /**
     * Shares its storage with isDrawing through the delegated property, so setting either one
     * changes both.
     */
    var isMapReady = false
    var drawStartPoint: LatLng? = null
    var drawEndPoint: LatLng? = null
    var drawButton: FloatingActionButton? = null
    val drawnPoints:  ArrayList<MarkerWrapper> = java.util.ArrayList()
    var drawnShapes:  ArrayList<PolylineWrapper> = java.util.ArrayList()

    // The drawing state under the names the draw button and the touch listener use.
    var isDrawing: Boolean by this::isMapReady
    var firstRenderCoordinateStart: LatLng? by this::drawStartPoint
    var lastRenderCoordinate: LatLng? by this::drawEndPoint
    /**
     * The getter reads drawnShapes on every access, so reassigning drawnShapes is also seen
     * through polylineList.
     */
    val polylineList: ArrayList<PolylineWrapper> get() = drawnShapes

    override fun onCreateView(
        inflater: LayoutInflater, aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View {
        val lRootView = inflater.inflate(R.layout.fragment_draw_location, aContainer, false)

        btnApply = lRootView.findViewById(R.id.btn_apply)
        btnApply.visibility = View.INVISIBLE

        val lTxtTitle: TextView = lRootView.findViewById(R.id.toolbar_title)
        lTxtTitle.setText(R.string.search_draw)

        // The integer tells the shared click listener which control fired: 0 for up, 1 for apply
        // and 2 for the draw button.
        lRootView.findViewById<View>(R.id.up).setOnClickListener(DrawLocationClickListener(this, 0))

        // The layout must hold a SupportMapFragment with id map, or the cast throws; getMapAsync
        // later calls onMapReady on this fragment.
        val lMapFragment: SupportMapFragment = childFragmentManager.findFragmentById(
            R.id.map) as SupportMapFragment
        lMapFragment.getMapAsync(this)
        lytMap = lRootView.findViewById(R.id.lyt_draw_map)

        btnApply.setOnClickListener(DrawLocationClickListener(this, 1))

        drawButton = lRootView.findViewById(R.id.btn_draw)
        drawButton?.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
        drawButton?.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.newColorPrimary))

        drawButton?.setOnClickListener(DrawLocationClickListener(this, 2))

        return lRootView.rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This model is scoped to the fragment, while the filter model comes from the activity
        // scope and is shared with that activity's other screens.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DrawnAreaViewModel::class.java)

        filterViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)

        // Restore the drawn area when the current location filter is a drawn one
        val lFilter = filterViewModel.filterLiveData.value?.locationFilter

        // A DrawLocation filter supplies its points; any other filter type, or no filter value at
        // all, gives null.
        viewModel.pointsData.value = if (lFilter is DrawLocation) lFilter.points else null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onMapReady(googleMap: GoogleMapHandle) {
        mMap = googleMap
        mMap.moveCamera(CameraUpdates.newLatLngZoom(userConfig.defaultLocation, 4f))

        // Removes every marker and polyline from the map, so only what the points observer adds
        // afterwards is shown.
        mMap.clear()

        // Observing starts only here, so mMap is already assigned whenever points arrive; LiveData
        // delivers the value seeded in onActivityCreated once the view lifecycle is active.
        viewModel.pointsData.observe(viewLifecycleOwner, ObserverDispatcher(this))

        mMap.setOnMarkerClickListener(this)

        lytMap.setOnTouchListener(DrawTouchListener(this))

    }

    /**
     * Any marker tap clears the points; returning true consumes the event, so the map skips its
     * default marker handling.
     */
    override fun onMarkerClick(marker: MapMarker): Boolean {
        viewModel.clearPoints()
        return true
    }

}
