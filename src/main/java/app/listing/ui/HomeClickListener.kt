/*
 * Turns clicks on the home listing screen into one action per button index. Indexes cover starting
 * an alert, opening alert editing, applying a drawn map boundary as the search location, showing
 * the sort dialog, and navigating to the filter or location screens. Most branches log an
 * analytics event first. Each branch works through the fragment's view models, analytics and
 * navigation controller, and the filter branches write shared flags in ViewFlags and AppState
 * before navigating.
 */
package app.listing.ui

import android.view.View

import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

import com.elriren.realestate.listing.ui.HomeFragment
import com.elriren.realestate.wimoveis.R

import app.analytics.AlertIntentAction
import app.analytics.CreateAlertsEvent
import app.analytics.FilterPanelEvent
import app.analytics.ScreenSource
import app.analytics.SearchBoxTapEvent
import app.analytics.SearchDrawMapEvent
import app.analytics.SelectFiltersEvent
import app.search.DrawLocation
import app.dialogs.SortDialogFragment
import state.ViewFlags
import state.AppState

import app.listing.ui.SingleObserver

// The index selects which of the home screen's buttons this listener handles.
class HomeClickListener(
    val fragment: HomeFragment,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            // Index 0 logs alert creation and then reads the stored alerts; HomeFragmentObserver
            // with type 3 handles the result once it arrives.
            0 -> {
                fragment.fbAnalytics.logEvent(CreateAlertsEvent(ScreenSource.LISTADO, AlertIntentAction.CREADO))
                val data = fragment.viewModel.repository.database.alertDao().getAlerts()
                val observer = HomeFragmentObserver(fragment, 3)
                // SingleObserver wraps the observer together with the LiveData it watches, so the
                // newest stored search's id is read once from the database rather than on every
                // later change.
                data.observe(fragment, SingleObserver(observer, data))
           }
            // Index 1 only logs an edit event and opens the alerts screen, without touching the
            // database.
            1 -> {
                fragment.fbAnalytics.logEvent(CreateAlertsEvent(ScreenSource.LISTADO, AlertIntentAction.EDITADO))
                NavHostFragment.findNavController(fragment).navigate(R.id.to_alerts_fragment, null, null, null)
            }
            2 -> {
                fragment.fbAnalytics.logEvent(SearchDrawMapEvent())
                // If no boundary has been drawn, only the event is logged, because the let block
                // runs just for a non-null value.
                fragment.mapListingsViewModel.boundary.value?.let { vertices ->
                    fragment.buttonApply.visibility = View.INVISIBLE
                    fragment.buttonAlert.visibility = View.GONE
                    fragment.buttonAlertEdit.visibility = View.GONE
                    // The vertices were read before restoreBoundary runs, and those vertices
                    // become the new DrawLocation.
                    fragment.mapListingsViewModel.restoreBoundary()
                    fragment.viewModel.setLocation(DrawLocation(vertices))
                    fragment.mapListingsViewModel.loading = true
                }
            }
            3 -> {
                fragment.fbAnalytics.logEvent(SelectFiltersEvent("Ordenar"))
                SortDialogFragment().show(fragment.parentFragmentManager, "sort_dialog")
            }
            4 -> {
                // The filter flag, sort label and listing source are all written before navigate
                // is called.
                ViewFlags.isFilterOpen = true
                fragment.fbAnalytics.logEvent(FilterPanelEvent())
                fragment.fbAnalytics.logEvent(SelectFiltersEvent("Filtrar"))
                AppState.sortLabel = "Filtrar"
                AppState.listingSource = ScreenSource.LISTADO.value
                Navigation.findNavController(view).navigate(R.id.action_listing_to_filter, null, null, null)

            }
            5 -> {
                // Unlike index 4, this branch navigates before logging its event and leaves
                // sortLabel unchanged.
                AppState.listingSource = ScreenSource.LISTADO.value
                ViewFlags.isFilterOpen = true
                NavHostFragment.findNavController(fragment).navigate(R.id.action_location_to_multiple_location, null, null, null)
                fragment.fbAnalytics.logEvent(SearchBoxTapEvent())
            }
            else -> {
                // Any index outside 0 to 5 falls back to the sort dialog, like index 3 but without
                // logging an event.
                SortDialogFragment().show(fragment.parentFragmentManager, "sort_dialog")
            }
        }
    }
}
