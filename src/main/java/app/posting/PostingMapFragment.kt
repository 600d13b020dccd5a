/*
 * Shows a posting's location on a Google map. onCreateView adds a SupportMapFragment into the
 * layout's map container and asks it for the map, which arrives in onMapReady. onActivityCreated
 * takes the activity-scoped DevelopmentViewModel and subscribes to its posting through an
 * ObserverDispatcher. moveCameraToPosting reads the coordinates from that view model and places a
 * marker only once the map exists.
 */
package app.posting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.alerts.create.DevelopmentViewModel
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.constants.ObserverDispatcher
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class PostingMapFragment : BaseFragment(), FilterSelectionListener, OnMapReadyCallback {
    /**
     * This is set in onActivityCreated. moveCameraToPosting reads it, so it must be assigned
     * before that method runs.
     */
    lateinit var viewModel: DevelopmentViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var googleMap: GoogleMap

    companion object{
        const val initialFlag: Int = 0
    }

    // Marks the posting's location and centres the map on it once both the map and the coordinates are available.
    fun moveCameraToPosting() {
        val geolocation = viewModel.bsrePosting?.value?.data?.location?.postingGeolocation?.geolocation
        val latitude = geolocation?.latitude
        val longitude = geolocation?.longitude
        // If the map is ready but the posting has not loaded, or it lacks coordinates, nothing is
        // drawn here.
        if (this::googleMap.isInitialized && latitude != null && longitude != null) {
            // Returning true consumes marker taps, so the map skips its default info window and
            // camera move.
            this.googleMap.setOnMarkerClickListener { true }
            val latLng = LatLng(latitude, longitude)
            this.googleMap.addMarker(MarkerOptions().position(latLng))
            // The camera jumps without animation to the marker, at zoom level 10.
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10f))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val y = ViewModelProvider(
            requireActivity(),
            this.viewModelFactory
        ).get(DevelopmentViewModel::class.java)
        this.viewModel = y
        val viewModel2 = this.viewModel
        viewModel2.bsrePosting?.observe(this.viewLifecycleOwner, ObserverDispatcher(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_map, container, false)
        val mapFragment = SupportMapFragment()
        mapFragment.getMapAsync(this)
        childFragmentManager.beginTransaction().add(R.id.container_map, mapFragment).commit()
        return rootView
    }

    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        moveCameraToPosting()
    }
}
