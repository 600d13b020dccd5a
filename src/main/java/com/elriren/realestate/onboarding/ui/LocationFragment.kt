/*
 * Shows location options for a search filter and turns a tapped option into either a location
 * polygon request or a move to the filter screen. It works with two activity-scoped view models,
 * SearchFilterViewModel and ListingViewModel. It also uses a fragment-scoped
 * LocationSearchViewModel that feeds the option list. onCreateView must run first, because
 * onActivityCreated hands its adapter to the items observer; onCreateView also attaches click
 * listeners that each carry this fragment and a fixed index. A permission result with the matching
 * request code and a granted first result triggers a last-location lookup.
 */
package com.elriren.realestate.onboarding.ui

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.alerts.create.ListingViewModel
import app.auth2.ObserverDispatcher
import app.base.BaseFragment
import app.common.FilterSelectionListener
import state.ViewFlags
import app.databinding.ListScreenBaseBinding2
import app.model.RecentLocation
import app.onboarding.ui.ForwardingObserver
import app.onboarding.ui.LocationOptionsAdapter
import app.onboarding.ui.LocationClickListener3
import app.onboarding.ui.recyclerView
import app.onboarding.ui.subtitleView
import app.onboarding.ui.footerView
import app.onboarding.ui.titleView
import app.onboarding.ui.contentFrame
import app.onboarding.ui.backButton
import app.onboarding.ui.actionView
import app.search.AddressItem
import app.search.LocationItem2
import app.search2.LocationSearchViewModel
import app.search2.SearchFilterViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.elriren.realestate.db.FirstLevelLocations
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class LocationFragment : BaseFragment(), FilterSelectionListener, LocationOptionsAdapter.OptionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: ListScreenBaseBinding2

    lateinit var adapter: LocationOptionsAdapter

    lateinit var listingViewModel: ListingViewModel

    lateinit var viewModel: SearchFilterViewModel

    lateinit var locationViewModel: LocationSearchViewModel

    /**
     * Created in onActivityCreated, which requestLocation needs to have run.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)
        listingViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ListingViewModel::class.java)
        locationViewModel = ViewModelProvider(this, viewModelFactory).get(LocationSearchViewModel::class.java)

        // Copies the listing's filter state into the shared filter only when no filter exists yet,
        // so an existing filter is never replaced. If both are null, nothing is set.
        if (viewModel.filterLiveData.value == null) {
            listingViewModel.filterState.value?.let { filterState ->
                viewModel.setCurrentFilter(filterState)
            }
        }

        // ForwardingObserver is given the adapter built in onCreateView, which must already exist
        // at this point.
        locationViewModel.items.observe(viewLifecycleOwner, ForwardingObserver(adapter))

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // The safe cast yields null when there is no location filter or when it is not a
        // LocationItem2, and that null clears selectedLocation.
        val currentFilter: LocationItem2? = viewModel.filterLiveData.value?.locationFilter as? LocationItem2
        locationViewModel.selectedLocation.value = currentFilter?.location
    }

    override fun onLocationSelected(item: FirstLevelLocations) {
        // Each call starts a new observation of the polygon LiveData, tied to the view lifecycle,
        // with this fragment and the chosen location passed to ObserverDispatcher.
        viewModel.getLocationPolygon(item.id).observe(viewLifecycleOwner, ObserverDispatcher(this, item))
    }

    /**
     * The lookup needs location permission, and the caller shown here, onRequestPermissionsResult,
     * calls it only after the first result is granted.
     */
    @SuppressLint("MissingPermission")
    fun requestLocation() {
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 1411 is handled; any other code is ignored.
        if (requestCode == 1411) {
            // getOrNull turns an empty result array into null, which then fails the granted check
            // instead of throwing.
            val result = grantResults.getOrNull(0)
            if (result == PackageManager.PERMISSION_GRANTED) {
                requestLocation()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates fragment_location into a local binding first, so it is typed before it is
        // stored in the property.
        val binding1: ListScreenBaseBinding2 = DataBindingUtil.inflate(inflater, R.layout.fragment_location, container, false)
        binding = binding1

        val locationOptionsAdapter = LocationOptionsAdapter(this)
        adapter = locationOptionsAdapter
        binding1.recyclerView.adapter = locationOptionsAdapter

        // When ViewFlags disables location, the subtitle row is hidden and wasLocationHidden is
        // recorded in the shared flags. The listener below is still attached to the hidden view.
        if (!ViewFlags.isLocationEnabled) {
            ViewFlags.wasLocationHidden = true
            binding.subtitleView.visibility = View.GONE
        }

        // Draw, multiple, address and the search box open their location screens, back goes back
        // and the near-by option asks for the current location.
        binding.subtitleView.setOnClickListener(LocationClickListener3(this, 0))
        // Only the integer differs between these listeners, so each index must stay paired with
        // its view.
        binding.footerView.setOnClickListener(LocationClickListener3(this, 1))
        binding.titleView.setOnClickListener(LocationClickListener3(this, 2))
        binding.contentFrame.setOnClickListener(LocationClickListener3(this, 3))
        binding.backButton.setOnClickListener(LocationClickListener3(this, 4))
        binding.actionView.setOnClickListener(
            LocationClickListener3(this, 5)
        )

        return binding.root
    }

    override fun onOptionClicked(item: RecentLocation) {
        // Branches on the runtime type returned by toSearchLocation. A LocationItem2 goes through
        // onLocationSelected, and an AddressItem asks for the polygon of its location. Any other
        // result is passed to setSort before the screen moves on to the filter.
        when (locationViewModel.toSearchLocation(item)) {
            is LocationItem2 -> {
                onLocationSelected((locationViewModel.toSearchLocation(item) as LocationItem2).location)
            }
            is AddressItem -> {
                val suggestedLocation = (locationViewModel.toSearchLocation(item) as AddressItem).location
                // Works like onLocationSelected, but takes the id from the address item's
                // suggested location.
                viewModel.getLocationPolygon(suggestedLocation.id)
                    .observe(viewLifecycleOwner, ObserverDispatcher(this, suggestedLocation))
            }
            else -> {
                viewModel.setSort(locationViewModel.toSearchLocation(item))
                // NavController.navigate throws if the current destination has no action with this
                // id, so this fragment must be shown where action_listing_to_filter is defined.
                NavHostFragment.findNavController(this).navigate(R.id.action_listing_to_filter)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
