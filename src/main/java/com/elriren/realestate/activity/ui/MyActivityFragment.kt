/*
 * Builds the "my activity" screen in onCreateView. It inflates the layout, marks the activity tab
 * on the bottom bar and configures the bar, records that tab as the last selected, shows the
 * unread badge when a session exists, and tracks two analytics events. Each section label gets a
 * MyActivityClickListener with its own integer code. Favorites, hidden and contacted get their
 * listeners only when their BuildConfig flags are on, while the alerts label's visibility follows
 * SHOW_ALERT. All three injected fields are read in onCreateView, so injection must happen before
 * it runs.
 */
package com.elriren.realestate.activity.ui

import javax.inject.Inject
import db.MyActivityClickListener
import app.analytics.FirebaseEventTracker
import app.analytics.SelectNavBarEvent
import app.analytics.SiteSectionScreenEvent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elriren.realestate.db.User
import com.elriren.realestate.wimoveis.BuildConfig
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import state.NavigationTab
import app.databinding.AppBarBinding
import app.alerts.create.ListingListViewModel as RecentSearchesViewModel
import app.ui.hasSession
import app.ui.pushLastSelectedId
import app.ui.showUnreadBadge
import app.constants.configureBottomBar

class MyActivityFragment : Fragment(), FilterSelectionListener {
    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker
    lateinit var binding: AppBarBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myactivity, container, false)
        val bottomBar = binding.root.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        bottomBar.setSelectedItemId(R.id.bottom_bar_activity)
        fbAnalytics.track(SelectNavBarEvent("Actividad"))
        val mRecentSearchesViewModel = ViewModelProvider(this, viewModelFactory).get(RecentSearchesViewModel::class.java)

        configureBottomBar(bottomBar)
        // pushLastSelectedId is skipped when the fragment is not attached to an activity.
        if (activity != null) {
            pushLastSelectedId(NavigationTab.ACTIVITY.id)
        }
        if (hasSession()) {
            // The badge shows User.counter as it is at this moment; without a session, no badge is
            // drawn here.
            showUnreadBadge(bottomBar, User.counter, requireContext())
        }
        fbAnalytics.track(SiteSectionScreenEvent(siteSection = "Mi actividad", isLogged = if (hasSession()) "Si" else "No"))
        // With SHOW_RECENT off, the favorites and hidden labels keep whatever visibility the
        // layout gives them but get no click listener.
        if (BuildConfig.SHOW_RECENT) {
            binding.favoritesLabel.setOnClickListener(MyActivityClickListener(this, 0))
            binding.hiddenLabel.setOnClickListener(MyActivityClickListener(this, 1))
        }
        if (BuildConfig.SHOW_CONTACTED) {
            binding.contactedLabel.setOnClickListener(MyActivityClickListener(this, 2))
        }
        binding.alertsLabel.setVisibility(View.VISIBLE)
        binding.alertsLabel.setOnClickListener(MyActivityClickListener(this, 3))
        binding.recentlyLabel.setOnClickListener(MyActivityClickListener(this, 4))
        // This assignment sets the final visibility, so with SHOW_ALERT off the label is GONE even
        // though a listener is attached.
        binding.alertsLabel.setVisibility(if (BuildConfig.SHOW_ALERT) View.VISIBLE else View.GONE)
        // This is written on every view creation, not just once.
        sharedPreferences.edit().putBoolean("discarded_away_listing", true).apply()
        return binding.root
    }

    companion object {
        const val initialState = 0
    }
}
