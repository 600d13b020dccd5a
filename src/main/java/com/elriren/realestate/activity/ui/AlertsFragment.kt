/*
 * Shows the user's alerts in a list and reacts to the adapter's callbacks. onCreateView tracks two
 * analytics events, inflates the layout, fills the empty-state texts, wires two click listeners
 * and observes the alerts of a fragment-scoped AlertViewModel. onActivityCreated then fetches the
 * activity-scoped ListingViewModel and observes the profile's user. AlertsFragmentObserver and
 * AlertsFragmentClickListener are each built with this fragment and a different integer code, so
 * each class serves several sources. Choosing a posting posts its filter to ListingViewModel
 * before navigating home, and toggling an alert observes whatever setAlertEnabled returns.
 */
package com.elriren.realestate.activity.ui

import db.AlertsAdapter
import db.AlertsFragmentClickListener
import db.AlertsFragmentObserver
import app.alerts.AlertViewModel
import app.analytics.FirebaseEventTracker
import app.analytics.SelectNavBarEvent
import app.analytics.SiteSectionScreenEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import app.databinding.ImageListBinding as ListBaseBinding
import app.ui.hasSession
import app.ui.navigateToDestination
import app.alerts.create.ListingViewModel
import app.alerts.create.ProfileViewModel
import javax.inject.Inject

class AlertsFragment : BaseFragment(), FilterSelectionListener, AlertsAdapter.AlertListener {
    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker
    lateinit var binding: ListBaseBinding
    lateinit var viewModel: AlertViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var listingViewModel: ListingViewModel
    lateinit var alertsAdapter: AlertsAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onCreateView has already created this view model for the same owner, so the provider
        // returns that instance instead of making a new one.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AlertViewModel::class.java)
        // Activity-scoped, so this instance is shared with other fragments in the same activity,
        // unlike the fragment-scoped AlertViewModel.
        listingViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ListingViewModel::class.java)
        val viewModelPersonalData = ViewModelProvider(requireActivity(), viewModelFactory).get(ProfileViewModel::class.java)
        // If user is null, no observer is registered and this fragment gets no user updates.
        viewModelPersonalData.user?.observe(viewLifecycleOwner, AlertsFragmentObserver(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // isLogged records the session state at the moment the view is built, as "Si" or "No".
        fbAnalytics.track(SiteSectionScreenEvent(siteSection = "Mis Alertas", isLogged = if (hasSession()) "Si" else "No"))
        fbAnalytics.track(SelectNavBarEvent("Alertas"))
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alerts, container, false)
        binding.backLayout.setOnClickListener(AlertsFragmentClickListener(this, 0))
        viewModel = ViewModelProvider(this, viewModelFactory).get(AlertViewModel::class.java)
        viewModel.alerts.observe(viewLifecycleOwner, AlertsFragmentObserver(this, 0))
        binding.toolbarInclude.imgEmpty.setImageResource(R.drawable.icn_alert_empty)
        binding.toolbarInclude.txtTitle.setText(R.string.alerts_title)
        binding.toolbarInclude.txtSubtitle.setText(R.string.alerts_subtitle)
        binding.toolbarInclude.btnListing.setOnClickListener(AlertsFragmentClickListener(this, 1))

        // The adapter gets this fragment as its AlertListener, so its callbacks land in
        // onViewPosting and onAlertToggled.
        alertsAdapter = AlertsAdapter(parentFragmentManager, this, fbAnalytics)
        binding.recyclerView.adapter = alertsAdapter
        return binding.root
    }

    override fun onViewPosting(serializedFilter: String) {
        listingViewModel.postFilterFromQuery(serializedFilter)
        navigateToDestination(R.id.home_fragment)
    }

    override fun onAlertToggled(id: String, status: Boolean) {
        // Each toggle adds a new observation, which lasts until this fragment's view is destroyed.
        viewModel.setAlertEnabled(id, status).observe(viewLifecycleOwner, AlertsFragmentObserver(this, 2))
    }

    companion object {
        const val initialState = 0
    }
}
