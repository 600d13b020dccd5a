/*
 * Shows the listings matched by one alert, whose id arrives through navigation arguments.
 * onCreateView inflates the list layout, obtains the view model and builds the paging adapter from
 * the session state, user token, stored notification source and the view model's catalog.
 * onActivityCreated then gives the alert id to the view model and subscribes three AlertObserver
 * instances to its data streams. ViewModelProvider returns one instance per owner and class, so
 * both methods work on the same view model that the adapter holds.
 */
package com.elriren.realestate.listing.ui

import app.listing.ui.AlertObserver
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.core.ListingDialogFragment as ClickAction
import app.alerts.listing.AlertListingViewModel
import app.analytics.FirebaseEventTracker
import app.analytics.NotificationSource
import app.analytics.SiteSection
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.constants.AuthPreferences
import app.databinding.ListLayoutBinding
import app.listing.ui.AlertListingFragmentArgs
import app.listing.ui.PostingAdapter2
import app.ui.hasSession
import javax.inject.Inject

class AlertListingFragment : BaseFragment(),
    FilterSelectionListener {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var credentialsProvider: AuthPreferences
    @Inject lateinit var sharedPreferences: SharedPreferences
    lateinit var binding: ListLayoutBinding
    lateinit var viewModel: AlertListingViewModel
    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker
    lateinit var adapter: PostingAdapter2
    private val navArgs : AlertListingFragmentArgs by navArgs()
    private var source: String? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AlertListingViewModel::class.java)
        // The alert id is assigned before alertData() is first called here, so the streams are
        // requested with it already in place.
        viewModel.alertId = navArgs.alertId
        // The page count shows or hides the list, the load state the spinner, the pages the
        // adapter; each observer stops when the view is destroyed.
        viewModel.alertData().alertFlow
            .observe(viewLifecycleOwner, AlertObserver(this, 0))
        viewModel.alertData().oLAlertFlow
            .observe(viewLifecycleOwner, AlertObserver(this, 1))
        viewModel.alertData().goPagination
            .observe(viewLifecycleOwner, AlertObserver(this, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated against the container without attaching to it, so the fragment
        // manager adds the root itself.
        binding = ListLayoutBinding.inflate(inflater, container, false)
        binding.imageView.setOnClickListener(ClickAction(this))
        // Falls back to the app's own source type when no "Source" entry has been stored; the
        // value becomes the adapter's filter type.
        source = sharedPreferences.getString("Source", NotificationSource.APP.sourceType)
        // The adapter draws its cards with the view model's catalog, so the view model comes first.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AlertListingViewModel::class.java)
        adapter = PostingAdapter2(
            parentFragmentManager,
            fbAnalytics,
            hasSession = hasSession(),
            token = credentialsProvider.getUserIdToken(),
            siteSectionViewEvent = SiteSection.ALERT.siteSection,
            filterType = source,
            onboarding = viewModel.catalog,
            viewModel = viewModel,
            lifecycleOwner = viewLifecycleOwner,
            parent = activity
        )
        // Setting the adapter here means the pages delivered by the observers registered in
        // onActivityCreated have a list to fill.
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
