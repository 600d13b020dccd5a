/*
 * Builds the search screen: a ViewPager with a tab for new filters and a tab for recent searches,
 * a search button that is shown only on the first tab, and a bottom navigation bar set to the
 * search item. onCreateView inflates the views and fills the lateinit view fields. onViewCreated
 * runs after it and uses btnSearch, so that order is needed. Its view models come from the
 * activity, so their state is shared with other fragments there. Creating the view also logs a
 * navigation analytics event and shows an unread badge when a session exists.
 */
package com.elriren.realestate.listing.ui

import javax.inject.Inject
import app.alerts.create.ListingViewModel
import app.analytics.FirebaseEventTracker
import app.analytics.SelectNavBarEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.elriren.realestate.db.User
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import app.ui.onTabChanged
import app.ui.hasSession
import app.ui.pushLastSelectedId
import app.ui.showUnreadBadge
import app.constants.ObserverDispatcher
import app.ui.configureBottomBar
import state.NavigationTab
import app.listing.ui.SearchClickListener
import app.listing.ui.TabsPagerAdapter
import app.search2.SearchFilterViewModel
import app.alerts.create.ListingListViewModel as RecentSearchesViewModel

class NewSearchFragment : BaseFragment(), FilterSelectionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker
    lateinit var listingViewModel: ListingViewModel
    lateinit var viewModel: SearchFilterViewModel

    lateinit var btnSearch: Button
    lateinit var progressBar: ProgressBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Activity scope lets this screen and the tab fragments share the same filter and listing
        // state.
        listingViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ListingViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)
        viewModel.postingsResult.observe(viewLifecycleOwner, ObserverDispatcher(this))

        // Same listener class as the back button, but with 1 as its second argument where the back
        // button passes DEFAULT_VALUE (0).
        btnSearch.setOnClickListener(SearchClickListener(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_new_search, container, false)

        val tabs = view.findViewById<TabLayout>(R.id.tabs)

        btnSearch = view.findViewById(R.id.btn_search)
        progressBar = view.findViewById(R.id.progressBar)

        view.findViewById<TextView>(R.id.toolbar_title).apply {
            setText(R.string.new_search_title)
        }

        // Back Button
        view.findViewById<View>(R.id.up).setOnClickListener(SearchClickListener(this, DEFAULT_VALUE))

        val pager = view.findViewById<ViewPager>(R.id.pager)
        // The list order sets the tab positions: index 0 is new filters and index 1 is recents,
        // which the visibility rule below depends on.
        val titles = listOf(
            getString(R.string.advanced_filters_tab_new),
            getString(R.string.advanced_search_tab_recents)
        )
        val tabsPagerAdapter = TabsPagerAdapter(childFragmentManager, titles, false)
        pager.adapter = tabsPagerAdapter
        tabs.setupWithViewPager(pager)

        pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))
        tabs.onTabChanged {
            // Position 0 shows the search button, and every other tab hides it with GONE so it
            // takes no space.
            btnSearch.visibility = when {
                it.position == 0 -> View.VISIBLE
                else -> View.GONE
            }

        }
        val bottomNavigationView = view.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        bottomNavigationView.selectedItemId = R.id.bottom_bar_search
        // INVISIBLE hides the bar but keeps its space in the layout, unlike GONE.
        bottomNavigationView.visibility = View.INVISIBLE

        // Logged each time the view is created, including when returning from the back stack.
        fbAnalytics.track(SelectNavBarEvent("Buscar"))
        ViewModelProvider(this, viewModelFactory).get(RecentSearchesViewModel::class.java)
        configureBottomBar(this, bottomNavigationView)
        if (context != null) {
            // Guarded by context so the last selected tab is stored only while the fragment is
            // attached.
            pushLastSelectedId(NavigationTab.SEARCH.id)
        }
        // The badge is shown only with a session and uses the shared User.counter value;
        // requireContext would throw if the fragment were detached.
        if (hasSession()) {
            val unreadCount = User.counter
            showUnreadBadge(bottomNavigationView, unreadCount, requireContext())
        }
        // The view is inflated with attachToRoot false and has no parent yet, so rootView is the
        // inflated view itself.
        return view.rootView
    }

    companion object {
        /**
         * Passed to the back button's click listener as its second argument.
         */
        const val DEFAULT_VALUE = 0
    }
}
