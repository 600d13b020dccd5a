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
import app.common.FilterSelectionListener
import app.constants.AuthPreferences
import app.databinding.ListScreenBaseBinding
import app.databinding.*
import app.favorites.FavoritesViewModel
import app.listing.ui.FavoriteClickListener
import app.listing.ui.FavoriteObserver
import app.listing.ui.PostingAdapter2
import state.ScreenId
import app.ui.hasSession
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class FavoritePostingFragment: BaseFragment(), FilterSelectionListener {

    var source: String? = null
    lateinit var binding: ListScreenBaseBinding

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var fbAnalytics: FirebaseEventTracker
    @Inject lateinit var credentialsProvider: AuthPreferences
    @Inject lateinit var sharedPreferences: SharedPreferences
    lateinit var viewModel: FavoritesViewModel
    lateinit var adapter: PostingAdapter2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_postings, container, false)

        binding.backButton.setOnClickListener(FavoriteClickListener(this, 0))

        binding.emptyItem.emptyImage.setImageResource(R.drawable.icn_guardado_empty_fav)
        binding.emptyItem.emptyTitle.setText(R.string.favorites_title)
        binding.emptyItem.emptySubtitle.setText(R.string.favorites_subtitle)
        binding.emptyItem.btnNewSearch.setOnClickListener(FavoriteClickListener(this, 1))

        // Falls back to the app source when no notification source has been stored.
        source = sharedPreferences.getString("Source", NotificationSource.APP.sourceType)

        viewModel = ViewModelProvider(this, viewModelFactory).get(FavoritesViewModel::class.java)
        // Session state and the user token are read once here, so a login or logout while this
        // view exists is not reflected in the adapter.
        adapter = PostingAdapter2(
            parentFragmentManager,
            fbAnalytics,
            authenticated = hasSession(),
            credentials = credentialsProvider.getUserIdToken(),
            section = SiteSection.FAVORITE.siteSection,
            source = source,
            catalog = viewModel.catalogData,
            viewModel = viewModel,
            lifecycleOwner = viewLifecycleOwner,
            activity = activity
        )
        binding.recycler.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each observer gets a distinct index, so the three streams are dispatched separately:
        // network state, page list, and refresh state.
        viewModel.listing.networkState.observe(viewLifecycleOwner, FavoriteObserver(this, 0))
        viewModel.listing.pagedList.observe(viewLifecycleOwner, FavoriteObserver(this, 1))
        viewModel.listing.refreshState.observe(viewLifecycleOwner, FavoriteObserver(this, 2))
        // Records this screen as the last listing screen shown, so it can be restored later.
        sharedPreferences.edit().putInt("last_listing_screen", ScreenId.FAVORITES.id).apply()
    }

}
