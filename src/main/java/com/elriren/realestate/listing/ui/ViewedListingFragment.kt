package com.elriren.realestate.listing.ui

import app.analytics.FirebaseEventTracker
import app.analytics.NotificationSource
import app.analytics.SiteSection
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import com.elriren.realestate.wimoveis.R
import app.constants.AuthPreferences
import app.databinding.RecyclerListBinding
import app.databinding.*
import javax.inject.Inject
import app.common.FilterSelectionListener
import app.listing.ui.PostingAdapter2
import app.listing.ui.ViewedListingClickListener
import app.listing.ui.ViewedListingObserver
import recent.ViewedListingViewModel
import state.ScreenId
import app.ui.hasSession

/**
 * Fragment that shows the recently viewed listings.
 */
class ViewedListingFragment : BaseFragment(), FilterSelectionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker
    @Inject
    lateinit var credentialsProvider: AuthPreferences
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    var source: String? = null
    lateinit var binding: RecyclerListBinding
    lateinit var viewModel: ViewedListingViewModel
    lateinit var adapter: PostingAdapter2

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onCreateView has already run, so viewModel is set here. Indexes 0, 1 and 2 select
        // postings, loading and error handling in the shared observer class; all stop with the
        // view lifecycle.
        viewModel.listingState.postings.observe(viewLifecycleOwner, ViewedListingObserver(this, 0))
        viewModel.listingState.loading.observe(viewLifecycleOwner, ViewedListingObserver(this, 1))
        viewModel.listingState.errors.observe(viewLifecycleOwner, ViewedListingObserver(this, 2))
        // Remembers this screen as the last listing screen shown. apply() writes asynchronously,
        // so a read right after may still see the old value.
        sharedPreferences.edit().putInt("last_listing_screen", ScreenId.VIEWED.id).apply()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<RecyclerListBinding>(
            inflater,
            R.layout.fragment_viewed_listing,
            container,
            false
        )

        // Indexes 0 and 1 select different actions in the shared click listener.
        binding.imageView.setOnClickListener(ViewedListingClickListener(this, 0))

        val contactBar = binding.contactBar
        contactBar.image.setImageResource(R.drawable.icn_viewed_empty)
        contactBar.title.setText(R.string.recently_title)
        contactBar.subtitle.setText(R.string.recently_subtitle)
        contactBar.button.setOnClickListener(ViewedListingClickListener(this, 1))

        // Falls back to the APP notification source when no "Source" value is stored.
        source = sharedPreferences.getString("Source", NotificationSource.APP.sourceType)

        // The ViewModel must exist before the adapter is built, because the adapter reads its
        // catalog.
        viewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(ViewedListingViewModel::class.java)

        // Session state and token are read once per view creation. A login or logout afterwards is
        // not reflected until the view is recreated.
        adapter = PostingAdapter2(
            parentFragmentManager,
            fbAnalytics,
            isFavoriteList = false,
            logged = hasSession(),
            userIdToken = credentialsProvider.getUserIdToken(),
            siteSection = SiteSection.VISITED.siteSection,
            branding = source,
            catalog = viewModel.catalog,
            viewModel = viewModel,
            lifecycleOwner = viewLifecycleOwner,
            activity = requireActivity()
        )
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
