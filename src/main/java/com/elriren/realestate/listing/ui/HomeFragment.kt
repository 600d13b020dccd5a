package com.elriren.realestate.listing.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import app.analytics.FirebaseEventTracker
import app.analytics.HomeScreenViewEvent
import app.analytics.ListingScreenViewEvent
import app.analytics.ScreenSource
import app.analytics.SelectNavBarEvent
import app.base.BaseFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.elriren.realestate.MainActivity
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import app.dialogs.FilterDialog
import home.HomeViewModel
import javax.inject.Inject
import app.listing.ui.HomeClickListener
import app.listing.ui.HomeFragmentObserver
import app.listing.ui.HomeSearchCallback
import app.listing.ui.HomeTabListener
import app.listing.ui.ListingFragment
import app.listing.ui.MapListingsFragment
import app.listing.ui.PagerClickListener
import app.constants.BackPressHandler
import app.ui.configureBottomBar
import app.alerts.create.ListingListViewModel as RecentSearchesViewModel
import app.search.AddressItem
import app.search.CoordinatesLocationFilter
import app.search.DrawLocation
import app.search.Filter
import app.search.FindAddressLocation
import app.search.LocationItem2
import app.search.MultipleLocations
import state.AlertPrefs
import state.AppState
import state.FilterCache
import state.FilterFlags
import state.NavigationTab
import state.ScreenId
import app.ui.onTabChanged
import app.ui.bindOperationLists
import app.ui.collectOperationValues
import app.ui.toOperationString as getValue
import app.ui.hasSession as isLoggedIn
import app.ui.pushLastSelectedId
import app.alerts.create.ListingListViewModel
import app.alerts.create.ListingViewModel
import app.alerts.create.MapViewModel
import app.alerts.create.SearchAlertViewModel

/**
 * Home screen holding a list/map pager; it reacts to filter selection and lets the back key first
 * clear a focused map marker.
 */
class HomeFragment : BaseFragment(), FilterSelectionListener, BackPressHandler {

  companion object {
    const val ZERO = 0

    /**
     * With show false the user is asked to log in first, and HomeSearchCallback carries the
     * serialized filter so the flow can resume after login.
     */
    @JvmStatic fun showCreateAlert(homeFragment: HomeFragment, alertIds: Array<String>, serializedFilter: String, show: Boolean) {
      if (show) {
        // No existing alert ids means the create-alert destination is opened; otherwise
        // FilterDialog is shown over the current screen instead of navigating.
        if (alertIds.isEmpty()) {
          val bundle = Bundle().apply {
            putString("serialized_filter_id", serializedFilter)
          }
          NavHostFragment.findNavController(homeFragment).navigate(R.id.action_global_to_create_alert, bundle)
        } else {
          val fm = homeFragment.parentFragmentManager
          val arg = Bundle().apply {
            putString("serialized_filter_id", serializedFilter)
          }
          val dialog = FilterDialog().apply {
            arguments = arg
          }
          dialog.show(fm, "RESizeOfAlertDialogFragment")
        }
      } else {
        val activity = homeFragment.activity
        if (activity is MainActivity) {
          activity.requestUserLogin(title = homeFragment.getString(R.string.login_from_create_alert), onSuccess = HomeSearchCallback(homeFragment, serializedFilter))
        }
      }
    }
  }

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject lateinit var fbAnalytics: FirebaseEventTracker
  @Inject lateinit var sharedPreferences: SharedPreferences

  lateinit var viewModel: ListingViewModel

  lateinit var mapListingsViewModel: MapViewModel

  lateinit var buttonApply: Button
  lateinit var buttonAlert: Button
  lateinit var buttonAlertEdit: Button
  lateinit var bottomBar : BottomNavigationView
  lateinit var sortButton: View
  lateinit var tabLayout: TabLayout
  lateinit var filtersMenu: View
  lateinit var mapBtn: View
  lateinit var listingBtn: View
  lateinit var locationInput: View
  override fun onResume() {
    super.onResume()
    updateMapListButtons()
  }

  fun updateApplyButton() {
    val boundary = mapListingsViewModel.boundary.value
    if (boundary != null) {
      val locationFilter = viewModel.filterState.value?.locationFilter
      // The apply button only appears while the drawn boundary differs from the points already in
      // the active DrawLocation filter and the map view model reports loading; a boundary equal to
      // the applied one hides it.
      if (boundary != (locationFilter as? DrawLocation)?.points && mapListingsViewModel.loading) {
        buttonApply.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        buttonApply.setOnClickListener(HomeClickListener(this, 2))
        // Tab 0 is the list page, so even a pending boundary keeps the button invisible there.
        buttonApply.visibility = if (tabLayout.selectedTabPosition != ZERO) View.VISIBLE else View.INVISIBLE
        return
      }
    }
    buttonApply.visibility = View.INVISIBLE
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    updateApplyButton()
    // The three checks run in order and later ones win: showDiff overrides the create button, and
    // showCreateAlert false hides both buttons whatever was set before.
    if (isLoggedIn() && AlertPrefs.show) {
      buttonAlert.visibility = View.VISIBLE
      buttonAlertEdit.visibility = View.GONE
    }

    if (AlertPrefs.showDiff) {
      buttonAlert.visibility = View.GONE
      buttonAlertEdit.visibility = View.VISIBLE
    }

    if (!AlertPrefs.showCreateAlert) {
      buttonAlert.visibility = View.GONE
      buttonAlertEdit.visibility = View.GONE
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // ListingViewModel and SearchAlertViewModel are scoped to the activity so filter state is
    // shared with other screens; the map, recent-search and list view models live only as long as
    // this fragment.
    viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ListingViewModel::class.java)
    val searchAlertViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchAlertViewModel::class.java)
    mapListingsViewModel = ViewModelProvider(this, viewModelFactory).get(MapViewModel::class.java)
    val recentSearchesViewModel = ViewModelProvider(this, viewModelFactory).get(RecentSearchesViewModel::class.java)
    val listingListViewModel = ViewModelProvider(this, viewModelFactory).get(ListingListViewModel::class.java)

    val serializedFilter = sharedPreferences.getString("latest_serialized_filter", null)
    // A stored filter that is non-blank and not the onboarding marker means the create-alert
    // dialog is dismissed.
    if (!serializedFilter.isNullOrBlank() && serializedFilter != "onBoarding_successful") {
      viewModel.dismissCreateAlertDialog()
    }

    // The alert availability observer is only registered while the preference is true; a missing
    // key counts as true.
    if (viewModel.repository.preferences.getBoolean("show_dialog_create_alert", true)) {
      viewModel.repository.alertSource.alerts.alertAvailable.observe(this, HomeFragmentObserver(this, 0))
    }

    // Arguments and any saved state are cleared, so a recreated fragment starts from the shared
    // view model state rather than from restored values.
    arguments?.clear()
    if (savedInstanceState != null) {
      savedInstanceState.clear()
    }

    mapListingsViewModel.markerFocus.observe(this, HomeFragmentObserver(this, 1))
    mapListingsViewModel.boundary.observe(this, HomeFragmentObserver(this, 2))

    AppState.screenName = ScreenSource.LISTADO.value
    sharedPreferences.edit().putInt("last_listing_screen", ScreenId.HOME.id).apply()
  }

  /**
   * Returns false when the back press was used to clear a focused marker, true when nothing was
   * consumed.
   */
  override fun onBackPressed() = if (mapListingsViewModel.markerFocus.value != null) {
    mapListingsViewModel.markerFocus.value = null
    false
  } else true

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    // Filter.lastFilter may be null, so the search type passed to analytics can be the string
    // "null".
    val last = Filter.lastFilter
    val view = inflater.inflate(R.layout.fragment_home, container, false)
    val pager = view.findViewById<ViewPager>(R.id.pager)
    tabLayout = view.findViewById(R.id.tabs)
    filtersMenu = view.findViewById(R.id.menu_filters)
    sortButton = view.findViewById(R.id.menu_sort)
    buttonApply = view.findViewById(R.id.apply_draw)
    bottomBar = view.findViewById(R.id.bottom_navigation)
    mapBtn = view.findViewById(R.id.btn_map)
    listingBtn = view.findViewById(R.id.btn_listing)
    buttonAlert = view.findViewById(R.id.floatingActionButtonAlert)
    buttonAlertEdit = view.findViewById(R.id.floatingActionButtonAlertEdit)
    locationInput = view.findViewById(R.id.location_input)
    val homeViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)

    // Opening the screen marks the filter as not modified.
    FilterFlags.isDirty = false
    val searchType = last?.searchType?.getValue()
    searchType.let {
      val eventBundle = ListingScreenViewEvent("NA", it.toString(), FilterCache.source,
          if (isLoggedIn()) "Si" else "No")
      fbAnalytics.track(eventBundle)
    }
    fbAnalytics.track(HomeScreenViewEvent(if (isLoggedIn()) "Si" else "No"))
    val tabs = arrayOf(getString(R.string.listing_list), getString(R.string.listing_map))
    val adapter = ListPagerAdapter(childFragmentManager, tabs.toList())

    sortButton.setOnClickListener(HomeClickListener(this, 3))

    filtersMenu.setOnClickListener(HomeClickListener(this, 4))

    // The two PagerClickListener constructors take the same arguments in opposite order and are
    // told apart by that order.
    mapBtn.setOnClickListener(PagerClickListener(this, pager))
    listingBtn.setOnClickListener(PagerClickListener(pager, this))

    locationInput.setOnClickListener(HomeClickListener(this, 5))

    viewModel.filterState.value?.locationFilter?.let {
      val title: String?
      when (it) {
        is MultipleLocations -> {
          // With more than one location the label reads as a count, e.g. 14 locations gives "+10"
          // followed by the localized word; a single location shows its own name.
          if (it.locations.size > 1) {
            // At most 10 locations are counted in the label
            val number = Math.min(it.locations.size, 10)
            title =  "+$number ${context?.getString(R.string.ubications)}"
          } else {
            title = it.locations.firstOrNull()?.name

          }
        }
        is LocationItem2 -> {
          title = it.location.name
        }
        is FindAddressLocation -> {
          title = it.address
        }
        is AddressItem -> {
          title = it.location.name
        }

        is DrawLocation -> {
          title = null
        }

        is CoordinatesLocationFilter -> {
          title = null
        }

      }
      title?.let{
        // locationInput is searched for a child with its own id; findViewById also matches the
        // view itself, so this may return locationInput.
        locationInput.findViewById<TextView>(R.id.location_input).text = it
      }
    }


    pager.adapter = adapter
    tabLayout.setupWithViewPager(pager)
    // Page swipes are forwarded to the tabs so the selected tab follows the pager.
    pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
    val listener = HomeTabListener(this)
    tabLayout.onTabChanged(listener)

    bottomBar.selectedItemId = R.id.bottom_bar_home
    var navBarEvent = SelectNavBarEvent(
        "Propiedades")
    fbAnalytics.track(navBarEvent)
    configureBottomBar(this, bottomBar)
    // The last selected navigation tab is only recorded while the fragment is attached to a
    // context.
    context?.let { pushLastSelectedId(NavigationTab.HOME.id) }

    // Unlike onActivityCreated, this only turns buttons on; showDiff still takes priority by
    // running second.
    if (AlertPrefs.showOnBoarding) {
      buttonAlert.visibility = View.VISIBLE
      buttonAlertEdit.visibility = View.GONE
    }

    if (AlertPrefs.showDiff) {
      buttonAlert.visibility = View.GONE
      buttonAlertEdit.visibility = View.VISIBLE
    }
    bindOperationLists(viewLifecycleOwner, viewModel, sharedPreferences)
    // Filter.defaultList is a global overwritten each time this view is created.
    Filter.defaultList = collectOperationValues("1", viewLifecycleOwner, viewModel, sharedPreferences)
    buttonAlert.setOnClickListener(HomeClickListener(this, 0))
    buttonAlertEdit.setOnClickListener(HomeClickListener(this, 1))

    return view
  }

  override fun isMultiSelect() = false

  fun updateMapListButtons() {
    // Position 1 is the map page, so the button offered is the one switching back to the list.
    if (tabLayout.selectedTabPosition == 1) {
      listingBtn.visibility = View.VISIBLE
      mapBtn.visibility = View.GONE
    } else {
      listingBtn.visibility = View.GONE
      mapBtn.visibility = View.VISIBLE
    }
  }

  /**
   * Page 0 is the list and every other position is the map; the page count follows the number of
   * titles, so titles must hold exactly two entries.
   */
  class ListPagerAdapter(fm: FragmentManager,
      val titles: List<String>
  ) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int) =
        if (position == 0) ListingFragment()
    else MapListingsFragment(false)

    override fun getCount() = titles.size

    override fun getPageTitle(position: Int) = titles[position]
  }
}
