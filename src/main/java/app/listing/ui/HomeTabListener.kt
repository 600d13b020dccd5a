/*
 * Reacts to the home screen's tab changes by logging a view-mode switch and adjusting the sort,
 * apply and alert buttons for the list or the map. It reads the fragment's views and view models
 * directly, so it can only run once those are set up.
 */
package app.listing.ui

import android.view.View
import app.analytics.ResultsView
import app.analytics.SwitchViewModeEvent
import com.elriren.realestate.listing.ui.HomeFragment
import com.google.android.material.tabs.TabLayout

/**
 * The home pager's tab selection: the list tab (0) restores the sort button, the map tab (1) dims
 * it and lets the apply button follow the drawn area. Any change drops the focused marker.
 */
class HomeTabListener(private val fragment: HomeFragment) : (TabLayout.Tab) -> Unit {
    override fun invoke(tab: TabLayout.Tab) {
        when (tab.position) {
            0 -> {
                fragment.fbAnalytics.track(SwitchViewModeEvent(ResultsView.MAPA, ResultsView.LISTADO))
                fragment.buttonApply.visibility = View.INVISIBLE
                fragment.sortButton.alpha = 1f
                // The listener is set again on every return to the list because the map branch
                // sets it to null.
                fragment.sortButton.setOnClickListener(HomeClickListener(fragment, 3))
            }
            1 -> {
                fragment.buttonAlert.visibility = View.GONE
                fragment.fbAnalytics.track(SwitchViewModeEvent(ResultsView.LISTADO, ResultsView.MAPA))
                fragment.updateApplyButton()
                fragment.sortButton.alpha = .4f
                fragment.sortButton.setOnClickListener(null)
            }
        }
        // This runs for every tab position after the branch, so updateMapListButtons sees the
        // cleared marker.
        fragment.mapListingsViewModel.markerFocus.value = null
        fragment.updateMapListButtons()
    }
}
