/*
 * Shows a single location full-screen on a Google map with a custom marker. onCreateView reads the
 * title and coordinates from the navigation arguments. It then adds a new SupportMapFragment into
 * container_map, with this fragment as the map callback. When the map is ready, onMapReady turns
 * off the map toolbar and zoom controls, places the marker at the stored position and moves the
 * camera there.
 */
package com.elriren.realestate.listing.ui.detail

import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseFragment
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.elriren.realestate.wimoveis.R
import app.databinding.MapBase
import app.posting.MapScreenFragmentArgs
import com.google.android.gms.maps.model.BitmapDescriptorFactory as u_2
import com.google.android.gms.maps.CameraUpdateFactory as y8_2
import com.google.android.gms.maps.GoogleMap as a_2
import com.google.android.gms.maps.OnMapReadyCallback as c_2
import com.google.android.gms.maps.model.MarkerOptions

class MapScreenFragment : BaseFragment(), c_2 {

    private lateinit var binding: MapBase
    private lateinit var latLng: LatLng

    companion object {
        const val DEFAULT_ZOOM_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_screen, container, false)
        binding.igbBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.toolbarTitle.text = MapScreenFragmentArgs.fromBundle(arguments ?: Bundle()).title
        this.latLng = LatLng(
            MapScreenFragmentArgs.fromBundle(arguments ?: Bundle()).latitude.toDouble(),
            MapScreenFragmentArgs.fromBundle(arguments ?: Bundle()).longitude.toDouble()
        )

        val mapFragment = SupportMapFragment.newInstance(GoogleMapOptions())
        // Requested before the transaction below. onMapReady arrives later and reads latLng, which
        // is already set by then.
        mapFragment.getMapAsync(this)

        childFragmentManager.beginTransaction()
            .replace(R.id.container_map, mapFragment)
            .commit()

        return binding.root
    }

    override fun onMapReady(map: a_2) {
        with(map.uiSettings) {
            isMapToolbarEnabled = false
        }
        val mapUi = map.uiSettings
        // Goes straight to the settings delegate; remote failures are rethrown unchecked
        try {
            mapUi.isZoomControlsEnabled = false
        } catch (e: RemoteException) {
            throw RuntimeException(e)
        }

        // The marker uses the neighborhood_marker drawable in place of the default pin.
        val neighborhood = MarkerOptions().apply {
            position(latLng)
            icon(u_2.fromResource(R.drawable.neighborhood_marker))
        }
        map.addMarker(neighborhood)

        // Jumps without animation, centred on the marker, at zoom level 18.
        map.moveCamera(y8_2.newLatLngZoom(latLng, 18f))
    }
}
