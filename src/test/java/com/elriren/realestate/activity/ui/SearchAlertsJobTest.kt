/*
 * Follows a saved search as it becomes an alert, checking the fields the server stores after each
 * user action on the alerts list. The activity-scoped ListingViewModel's filterState is the search
 * that creation reads, and that viewing the alert overwrites. The server's alert map is compared
 * after each step: frequency, enabled state, the alert's postings, viewing its search and deleting
 * it. A second alert is then made from the home screen's button out of the newest stored search.
 * The state moves from one step to the next in a fixed order.
 */
package com.elriren.realestate.activity.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.alerts.create.ListingViewModel
import app.dialogs.AlertFrequencyDialog
import db.AlertsAdapter
import app.auth2.Resource
import app.search.Filter
import app.search2.LocationRepositoryViewModel
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.db.FirstLevelLocations
import app.search.LocationItem2
import com.elriren.realestate.listing.ui.HomeFragment
import com.elriren.realestate.listing.ui.AlertListingFragment
import com.elriren.realestate.listing.ui.CreateAlertFragment
import com.elriren.realestate.wimoveis.R
import app.databinding.createAlertButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.JobTest

@RunWith(RobolectricTestRunner::class)
class SearchAlertsJobTest : JobTest() {
    /**
     * A RecyclerView has child views only after layout, so the list is measured and laid out at an
     * exact 1080 by 4000 size before getChildAt; at that height the first rows are present.
     */
    private fun RecyclerView.row(i: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return getChildAt(i)
    }

    @Test
    fun aSavedSearchBecomesAnAlertWhoseFrequencyStateAndPostingsTheUserManagesThenDeletes() {
        firstRun()
        val launch = laterRun()
        val login = launch.activity.viewModelFactory.create(LocationRepositoryViewModel::class.java)
            .login("maria.silva@example.com", "Senha123").also { it.observeForever { } }
        assertTrue(launch.idleUntil { login.value is Resource.Success })

        // A search for houses to rent, saved as an alert with the catalog's daily frequency (its second).
        ViewModelProvider(launch.activity, launch.activity.viewModelFactory).get(ListingViewModel::class.java)
            .filterState.value = Filter(ListingSearch.FOR_RENT, realEstateTypes = listOf("house"))
        // Waits until Filter's static lastFilter has been set from the filter state, before the
        // create-alert screen is opened.
        assertTrue(launch.idleUntil { Filter.lastFilter != null })
        launch.navController.navigate(R.id.action_global_to_create_alert)
        // More than one frequency row is needed, because the second row is clicked below.
        assertTrue(launch.idleUntil { (launch.screen as? CreateAlertFragment)?.adapter?.itemCount ?: 0 > 1 })
        val create = launch.screen as CreateAlertFragment
        // Row index 1 picks the catalog's second frequency, which is stored as "1".
        create.binding.recyclerView.row(1).performClick()
        create.binding.createAlertButton.performClick()
        assertTrue(launch.idleUntil { launch.navController.currentDestination?.id == R.id.alert_create_successfuly_fragment })
        // single() fails unless the server holds exactly one alert; this map is also kept to read
        // the alert's id later.
        val stored = server.alerts().single()
        // The rent search is stored with operation_type "2"; the sale alert at the end stores "1".
        assertEquals("2", stored["operation_type"])
        assertEquals("1", stored["idfrecuenciadenotificacion"])

        // The alerts list shows it with its frequency ("1", shown as daily), then set to immediate ("0").
        launch.navController.navigate(R.id.to_alerts_fragment)
        assertTrue(launch.idleUntil { (launch.screen as? AlertsFragment)?.alertsAdapter?.itemCount == 1 })
        val alerts = launch.screen as AlertsFragment
        // Each call fetches the fragment and its first view holder again, because rebinding after
        // a change can replace the row's views.
        fun row() = (launch.screen as AlertsFragment).binding.recyclerView.let { it.row(0); it.getChildViewHolder(it.getChildAt(0)) as AlertsAdapter.AlertViewHolder }
        fun tap(id: Int) = row().itemView.findViewById<View>(id).performClick()
        // The daily button is activated to match the stored frequency "1".
        assertTrue(row().binding.dailyButton.isActivated)
        assertTrue(row().binding.frequencyText.text.contains(launch.app.getString(R.string.home_btn_rent)))
        tap(R.id.btn_inmediate)
        // The immediate frequency asks in a dialog found by its tag; the test waits for that
        // dialog's view before clicking inside it.
        assertTrue(launch.idleUntil { alerts.parentFragmentManager.findFragmentByTag("RENotifyInmediateDialogFragment")?.view != null })
        (alerts.parentFragmentManager.findFragmentByTag("RENotifyInmediateDialogFragment") as AlertFrequencyDialog).binding.titleText.performClick()
        // Clicking the dialog's title changes the stored frequency to "0".
        assertTrue(launch.idleUntil { server.alerts().single()["idfrecuenciadenotificacion"] == "0" })
        assertTrue(launch.idleUntil { row().binding.immediateButton.isActivated })

        // Turned off (confirmed in its dialog) and on again.
        tap(R.id.switch_email)
        // Turning the email switch off opens a confirmation dialog, and only accepting it changes
        // the server.
        assertTrue(launch.idleUntil { alerts.parentFragmentManager.findFragmentByTag("REDeactivateNotifyEmailDialogFragment")?.view != null })
        alerts.parentFragmentManager.findFragmentByTag("REDeactivateNotifyEmailDialogFragment")!!.requireView()
            .findViewById<View>(R.id.txt_button_accept).performClick()
        // The stored enabled flag is a Boolean, compared with false rather than a string.
        assertTrue(launch.idleUntil { server.alerts().single()["habilitado"] == false })
        // The switch reflects the change only after the row rebinds, so this check waits too.
        assertTrue(launch.idleUntil { !row().binding.emailSwitch.isChecked })
        tap(R.id.switch_email)
        // Switching back on is checked on the server alone, and no dialog is handled for it.
        assertTrue(launch.idleUntil { server.alerts().single()["habilitado"] == true })

        // Its postings: houses only.
        val id = stored["id"].toString()
        // Opens the alert's postings directly by its alertId.
        launch.navController.navigate(R.id.alert_listing_fragment, bundleOf("alertId" to id))
        assertTrue(launch.idleUntil { (launch.screen as? AlertListingFragment)?.adapter?.itemCount ?: 0 > 0 })
        assertTrue(launch.idleUntil { (launch.screen as AlertListingFragment).binding.recyclerView.childCount > 0 })
        val postings = (launch.screen as AlertListingFragment).viewModel.alertData().goPagination.value!!
        // Every posting of the alert is a house, matching the realEstateTypes of the alert's
        // search.
        assertTrue(postings.all { it.realEstateType?.id == "house" })

        // Its search opens on the home from the list; then it is deleted from the list.
        launch.navController.popBackStack()
        assertTrue(launch.idleUntil { (launch.screen as? AlertsFragment)?.alertsAdapter?.itemCount == 1 })
        val listing = ViewModelProvider(launch.activity, launch.activity.viewModelFactory).get(ListingViewModel::class.java)
        listing.filterState.value = Filter(ListingSearch.FOR_SALE)
        tap(R.id.txt_view_listing)
        // Checked right after the tap, without waiting.
        assertEquals(R.id.home_fragment, launch.navController.currentDestination?.id)
        assertEquals(ListingSearch.FOR_RENT, listing.filterState.value?.searchType)
        // A new AlertsFragment is shown, so it is read again as back.
        launch.navController.navigate(R.id.to_alerts_fragment)
        assertTrue(launch.idleUntil { (launch.screen as? AlertsFragment)?.alertsAdapter?.itemCount == 1 })
        val back = launch.screen as AlertsFragment
        tap(R.id.txt_delete)
        // The delete confirmation is the dialog with the "dialog" tag.
        assertTrue(launch.idleUntil { back.parentFragmentManager.findFragmentByTag("dialog")?.view != null })
        back.parentFragmentManager.findFragmentByTag("dialog")!!.requireView().findViewById<View>(R.id.btn_delete).performClick()
        // The alert is gone from the server once the delete is confirmed.
        assertTrue(launch.idleUntil { server.alerts().isEmpty() })

        // A second alert in the same run, from the home's button: made from the newest stored search, one for sale in Campinas
        // with two bathrooms or more.
        launch.navController.popBackStack(R.id.home_fragment, false)
        // The search history is observed forever so that its LiveData value stays current.
        val searches = listing.repository.database.searchHistoryRepository().observeAll().also { it.observeForever { } }
        // A sale search with at least two bathrooms and one first-level location; setting it is
        // expected to store it in the search history.
        listing.filterState.value = Filter(ListingSearch.FOR_SALE, parameters = mapOf("bathroom.from" to "2"), locationFilter = LocationItem2(FirstLevelLocations("V1-C-sp-campinas", "Campinas", false), null))
        // The home button uses the newest stored search, so the test waits until the first entry
        // holds this location.
        assertTrue(launch.idleUntil { launch.screen is HomeFragment && searches.value?.firstOrNull()?.data?.contains("V1-C-sp-campinas") == true })
        (launch.screen as HomeFragment).buttonAlert.performClick()
        assertTrue(launch.idleUntil { (launch.screen as? CreateAlertFragment)?.adapter?.itemCount ?: 0 > 1 })
        (launch.screen as CreateAlertFragment).binding.createAlertButton.performClick()
        // One alert again, since the first was deleted.
        assertTrue(launch.idleUntil { server.alerts().size == 1 })
        assertEquals("1", server.alerts().single()["operation_type"])
        // Values are read as Number and converted to Int, so a stored 2 compares equal even when
        // it is held as a floating-point number; the missing upper bound must be null.
        assertEquals(listOf(2, null), listOf("bathroom_from", "bathroom_until").map { (server.alerts().single()[it] as Number?)?.toInt() })
    }
}
