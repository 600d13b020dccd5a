package com.elriren.realestate.listing.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.FirebaseEventTracker
import app.analytics.NotificationSource
import app.analytics.SiteSection
import app.base.BaseFragment
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import contacted.ContactedListingViewModel
import app.constants.AuthPreferences
import app.databinding.RecyclerBase
import app.databinding.*
import javax.inject.Inject
import app.listing.ui.ContactedListingObserver
import app.listing.ui.NavClickListener2
import app.listing.ui.PostingAdapter2
import state.ScreenId
import util.isTablet

class ContactedListingFragment : BaseFragment(), FilterSelectionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker

    @Inject
    lateinit var credentialsProvider: AuthPreferences

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    lateinit var binding: RecyclerBase
    lateinit var viewModel: ContactedListingViewModel
    lateinit var adapter: PostingAdapter2
    var source: String? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The second argument selects which state the shared observer class handles: 0 items, 1
        // loading, 2 error.
        viewModel.state.items.observe(viewLifecycleOwner, ContactedListingObserver(this, 0))
        viewModel.state.loading.observe(viewLifecycleOwner, ContactedListingObserver(this, 1))
        viewModel.state.error.observe(viewLifecycleOwner, ContactedListingObserver(this, 2))

        // Records this screen as the last listing screen each time the activity is created; apply
        // writes asynchronously.
        sharedPreferences.edit().putInt("last_listing_screen", ScreenId.CONTACTED.id).apply()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before onActivityCreated, which relies on the view model assigned
        // below.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contacted_listing, container, false)

        // Index 0 handles the navigation button and index 1 the empty-state button.
        binding.navigationButton.setOnClickListener(NavClickListener2(this, 0))
        binding.emptyState.emptyImage.setImageResource(R.drawable.icn_contacted_empty)
        binding.emptyState.emptyTitle.setText(R.string.contacted_title)
        binding.emptyState.emptySubtitle.setText(R.string.contacted_subtitle)
        binding.emptyState.emptyButton.setOnClickListener(NavClickListener2(this, 1))

        // Falls back to the app source type when no "Source" entry has been stored.
        source = sharedPreferences.getString("Source", NotificationSource.APP.sourceType)
        // The view model is built before the adapter because the adapter takes its catalog and
        // uses it as the owner tracking callback.
        viewModel = ViewModelProvider(this, viewModelFactory)[ContactedListingViewModel::class.java]

        adapter = PostingAdapter2(
            parentFragmentManager,
            fbAnalytics,
            utagDataFragment = SiteSection.CONTACTED.siteSection,
            postingSource = source,
            catalogLiveData = viewModel.catalog,
            arePostingsFromSearch = false,
            ownerTrackingCallback = viewModel,
            lifecycleOwner = viewLifecycleOwner,
            context = requireActivity(),
            showLeadButton = isTablet(this),
            userId = credentialsProvider.getUserIdToken()
        )
        binding.recyclerView.adapter = adapter
        return binding.root
    }

companion object {

        const val DEFAULT_VALUE = 0
    }
}
