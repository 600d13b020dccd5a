/*
 * Shows property results as a two-page pager, with the list on page 0 and the map on page 1, plus
 * sort, filter, location and alert buttons that open FeedNavigator screens. onCreate gets an
 * activity-scoped ListingViewModel and a fragment-scoped MapViewModel, and re-runs
 * refreshApplyButton whenever the map boundary changes. onCreateView binds the views, sends
 * analytics events and wires the tabs. Tab changes decide which buttons are active.
 * refreshApplyButton reads both view models and the selected tab, so it needs the views bound
 * first.
 */
package com.elriren.realestate.listing.ui.feed

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter as m0_2
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.elriren.realestate.wimoveis.R
import app.alerts.create.ListingViewModel
import app.alerts.create.MapViewModel
import app.analytics.FirebaseEventTracker
import app.analytics.HomeScreenViewEvent
import app.analytics.ListingScreenViewEvent
import app.analytics.ResultsView
import app.analytics.SelectNavBarEvent
import app.analytics.SwitchViewModeEvent
import app.base.BaseFragment
import constants.EventParcel
import app.common.FilterSelectionListener
import app.constants.configureBottomBar
import app.listing.ui.ListingFragment
import app.listing.ui.MapListingsFragment
import state.FilterCache
import state.NavigationTab
import state.ScreenId
import app.search.Filter
import app.search.DrawLocation
import app.alerts.create.ListingListViewModel as RecentSearchesViewModel
import app.ui.onTabChanged
import app.ui.bindOperationLists
import app.ui.collectOperationValues
import app.ui.hasSession
import app.ui.pushLastSelectedId
import app.ui.toOperationString
import javax.inject.Inject

class FeedFragment: BaseFragment(), FilterSelectionListener {

    companion object {
        /**
         * Matches the list page's position in the pager and is used as the first case of the
         * tab-change handler.
         */
        const val ZERO_INDEX = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Scoped to the activity, so every fragment that asks the same provider gets this instance,
     * including the second lookup in onCreateView.
     */
    private lateinit var viewModel: ListingViewModel
    private lateinit var mapListingsViewModel: MapViewModel
    private lateinit var buttonApply: Button
    private lateinit var buttonAlert: Button
    private lateinit var bottomBar: BottomNavigationView
    private lateinit var sortButton: View
    private lateinit var filtersMenu: View
    private lateinit var tabLayout: TabLayout
    private lateinit var mapBtn: View
    private lateinit var listingBtn: View
    private lateinit var locationInput: View


    /**
     * The apply-draw button is hidden when the map is not loading, or when the drawn boundary is
     * null or equals the filter's drawn points. Otherwise the alert button is hidden, the apply
     * button's icons are cleared, a tap opens the map filter, and the button is visible only on
     * tab 1. Example: a loading map, a boundary unlike the filter's and tab 1 give VISIBLE; the
     * same state on tab 0 gives INVISIBLE.
     */
    private fun refreshApplyButton() {
        val boundary = mapListingsViewModel.boundary.value
        // If the location filter is not a DrawLocation, the safe cast yields null, so any non-null
        // boundary counts as different.
        val boundarySpecified = boundary == null || boundary == (viewModel.filterState.value?.locationFilter as? DrawLocation)?.points
        if (!mapListingsViewModel.loading || boundarySpecified) {
            buttonApply.visibility = View.INVISIBLE
        } else { //user has drawn bounds different than filter bounds
            buttonAlert.visibility = View.GONE
            buttonApply.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            buttonApply.setOnClickListener { FeedNavigator(requireContext()).goToMapFilter() }
            buttonApply.visibility = if (tabLayout.selectedTabPosition == 0) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Runs after onCreateView, so the lateinit views that refreshApplyButton touches are already
     * assigned.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        refreshApplyButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ListingViewModel::class.java]
        // Scoped to this fragment, unlike ListingViewModel, which uses the activity as owner.
        mapListingsViewModel = ViewModelProvider(this, viewModelFactory)[MapViewModel::class.java]
        val recentSearchesViewModel = ViewModelProvider(this, viewModelFactory)[RecentSearchesViewModel::class.java]

        // Discard any passed or restored state
        arguments?.clear()
        savedInstanceState?.clear()

        mapListingsViewModel.markerFocus.observe(this, Observer {
        })
        // Owned by the fragment's lifecycle, so values arrive only once it is started, after
        // onCreateView has bound buttonApply.
        mapListingsViewModel.boundary.observe(this, Observer {
            refreshApplyButton()
        })
        // Records the feed as the last listing screen shown, stored under its ScreenId.
        sharedPreferences.edit().putInt("last_listing_screen", ScreenId.FEED.id).apply()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read before collectOperationValues reassigns Filter.defaultList. It is used only for the
        // search-type analytics value.
        val query = Filter.lastFilter
        val view = inflater.inflate(R.layout.fragment_feed, container, false)

        val pager = view.findViewById<ViewPager>(R.id.pager)

        // Built in code rather than found in the layout. Its selected position is what
        // refreshApplyButton and updateNavButtons check.
        tabLayout = TabLayout(requireContext(), null)
        filtersMenu = view.findViewById(R.id.menu_filters)
        sortButton = view.findViewById(R.id.menu_sort)
        buttonApply = view.findViewById(R.id.apply_draw)
        buttonAlert = view.findViewById(R.id.floatingActionButtonAlert)
        bottomBar = view.findViewById(R.id.bottom_navigation)
        mapBtn = view.findViewById(R.id.btn_map)
        listingBtn = view.findViewById(R.id.btn_listing)
        locationInput = view.findViewById(R.id.location_input)

        buttonAlert.setOnClickListener {
            FeedNavigator(requireContext()).goToPropertiesAlert()
        }

        EventParcel.searchPerformed = false
        fbAnalytics.track(HomeScreenViewEvent(if(hasSession()) "Si" else "No"))

        locationInput.setOnClickListener {
            FeedNavigator(requireContext()).goToFilter()
        }

        sortButton.setOnClickListener {
            FeedNavigator(requireContext()).goToSort(arrayListOf())
        }
        filtersMenu.setOnClickListener {
            FeedNavigator(requireContext()).goToFilter()
        }

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ListingViewModel::class.java]

        bindOperationLists(viewLifecycleOwner, viewModel, sharedPreferences)

        Filter.defaultList = collectOperationValues("1", viewLifecycleOwner, viewModel, sharedPreferences)
        fbAnalytics.track(
            ListingScreenViewEvent(
                "NA", query?.searchType?.let { toOperationString(it) }.toString(),
                FilterCache.FILTERS,
                if (hasSession()) "Si" else "No"
            )
        )
        fbAnalytics.track(HomeScreenViewEvent(if(hasSession()) "Si" else "No"))

        // The list size sets the page count to two. The first title belongs to the list page.
        val titles = listOf(
            "Ordenar",
            getString(R.string.listing_map)
        )
        pager.adapter = TitlesPagerAdapter(childFragmentManager, titles)
        tabLayout.setupWithViewPager(pager)
        pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        bottomBar.selectedItemId = R.id.bottom_bar_home
        fbAnalytics.track(SelectNavBarEvent("Propiedades"))

        // Each button moves the pager to the other page and then swaps which of the two buttons is
        // visible.
        mapBtn.setOnClickListener { pager.currentItem = 1; updateNavButtons() }
        listingBtn.setOnClickListener { pager.currentItem = 0; updateNavButtons() }

        tabLayout.onTabChanged { tab: TabLayout.Tab ->
            when (tab.position) {
                // List tab: the apply button is hidden and sorting is enabled again, with full
                // opacity and a click listener.
                ZERO_INDEX -> { fbAnalytics.track(SwitchViewModeEvent(ResultsView.HOME, ResultsView.MAPA)); buttonApply.visibility = View.INVISIBLE; sortButton.alpha = 1f; sortButton.setOnClickListener { FeedNavigator(requireContext()).goToSort(arrayListOf()) } }
                // Map tab: the alert button is hidden and the apply button is recomputed. Sort is
                // dimmed and its click listener removed, so taps do nothing.
                1 -> { buttonAlert.visibility = View.GONE; fbAnalytics.track(SwitchViewModeEvent(ResultsView.MAPA, ResultsView.LISTADO)); refreshApplyButton(); sortButton.alpha = .4f; sortButton.setOnClickListener(null) }
            }
            // Any tab change clears the focused map marker and shows the bottom bar again.
            mapListingsViewModel.markerFocus.value = null
            bottomBar.setVisibility(View.VISIBLE)
        }
        Filter.defaultList = collectOperationValues("1", viewLifecycleOwner, viewModel, sharedPreferences)
        configureBottomBar(bottomBar)
        activity?.run {
            pushLastSelectedId(NavigationTab.HOME.id)
        }
        return view
    }

    /**
     * Shows the button for switching to the other view. On the map tab (1) that is the listing
     * button, otherwise the map button.
     */
    private fun updateNavButtons() {
        if (tabLayout.selectedTabPosition == 1) {
            listingBtn.visibility = View.VISIBLE
            mapBtn.visibility = View.GONE
        } else {
            listingBtn.visibility = View.GONE
            mapBtn.visibility = View.VISIBLE
        }
    }


    /**
     * Makes a new page fragment for each requested position: 0 gives the list, and any other
     * position gives the map. The page count and titles come from titles, so positions must stay
     * below its size.
     */
    class TitlesPagerAdapter(supportFragmentManager: FragmentManager, private val titles: List<String>): m0_2(supportFragmentManager) {
        override fun getItem(position: Int): Fragment {
            return if(position == 0) ListingFragment(true) else MapListingsFragment(true)
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }
}
