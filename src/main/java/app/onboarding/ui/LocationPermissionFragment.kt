/*
 * Third onboarding page: it shows filter options in a flexbox list, reads the last known device
 * location after a permission grant, and stores tapped options as features in the search filter
 * view model. onCreateView builds the binding and adapter. Then onActivityCreated gets the view
 * model and location client and starts observing the filter. Both callbacks must have run before
 * requestLocation or statisSuccess is called, because they read lateinit fields set there.
 */
package app.onboarding.ui

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.SearchStep
import app.base.BaseFragment
import app.base.autoCleared
import app.common.FilterSelectionListener
import app.model.FilterOption
import app.search2.SearchFilterViewModel
import app.ui.showToast
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import app.databinding.RecyclerContainerBindingBase as WelcomeOnboardingPageThreeFragmentBinding
import com.elriren.realestate.widget.DisplayableFlexbox
import com.elriren.realestate.wimoveis.R
import com.google.firebase.crashlytics.FirebaseCrashlytics as c_2
import javax.inject.Inject

class LocationPermissionFragment : BaseFragment(),
    FilterSelectionListener,
    OnboardingPageListener {

    /**
     * Must be injected before onActivityCreated, which hands it to ViewModelProvider.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Scoped to the activity, so other onboarding pages fetched the same way share this instance
     * and its filter.
     */
    lateinit var viewModel: SearchFilterViewModel
    lateinit var filterAdapter: FilterAdapter3
    var binding: WelcomeOnboardingPageThreeFragmentBinding by autoCleared()


    /**
     * The lint suppression relies on the permission already being held. onRequestPermissionsResult
     * calls this only after a grant.
     */
    @SuppressLint("MissingPermission")
    fun requestLocation() {
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null) {


            }
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Records the onboarding step as a Crashlytics custom key, so crash reports show which
        // page was open.
        val trackerManager = c_2.getInstance()
        trackerManager.setCustomKey("Onboarding", SearchStep.TRES.value)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // Bound to the view lifecycle, so filter updates stop when the view is destroyed and
        // resume for a new view.
        viewModel.filterLiveData.observe(viewLifecycleOwner, ForwardingObserver(this))

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.welcome_onboarding_page_three_fragment, container, false
        )
        // This fragment is passed in as the FilterSelectionListener whose statisSuccess stores a
        // selected option.
        filterAdapter = FilterAdapter3(requireContext(), this)

        binding.recyclerView.layoutManager = DisplayableFlexbox(context)
        binding.recyclerView.adapter = filterAdapter
        // Both clicks use one listener class, told apart by index 0 and index 1.
        binding.footerLayout.setOnClickListener(LocationClickListener(this, 0))
        binding.titleText.setOnClickListener(LocationClickListener(this, 1))
         return binding.root
    }

    override fun onRequestPermissionsResult(
        code: Int, permissions: Array<out String>, granted: IntArray
    ) {
        // 1411 is the request code used when asking for the location permission
        if (code == 1411 &&
            granted.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
            requestLocation()
            return
        }
        showToast(getString(R.string.error_retrieve_location), 1)
    }

    /**
     * Stores the option's id as a feature on the shared view model, so viewModel must already be
     * set.
     */
    override fun statisSuccess(filterOption: FilterOption) {
        viewModel.setFeatureById(filterOption.id)
    }
}
