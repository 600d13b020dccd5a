/*
 * Drives the app under Robolectric, against the stub server that JobTest starts, through picking a
 * place for the listing search, and checks that the home feed follows the choice. Each test starts
 * from home(), a later launch that reads a stored for-sale search. From there it moves between
 * screens by clicking views and reading which fragment the navigation shows. Every step waits
 * through check(), which advances the main looper in 100 ms slices until its condition holds, so
 * timed transitions and lookups finish before the next action. The feed is judged by card titles:
 * the Campinas house must appear and the Pinheiros flat must not.
 */
package com.elriren.realestate.onboarding.ui

import app.listing.ui.ListingFragment
import app.onboarding.ui.etxtSearchInput
import app.onboarding.ui.recyclerView
import app.onboarding.ui.titleView
import android.view.inputmethod.EditorInfo
import app.search.Filter
import app.search.FindAddressLocation
import app.search.MultipleLocations
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.listing.ui.FiltersFragment
import com.elriren.realestate.listing.ui.HomeFragment
import com.elriren.realestate.wimoveis.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import start.AppLaunch
import start.JobTest

@RunWith(RobolectricTestRunner::class)
class LocationSearchJobTest : JobTest() {
    /** Waits for done() while the app's clock runs too (the screens' transitions take time). */
    private fun AppLaunch.check(what: String, done: () -> Boolean) =
        assertTrue("$what; screen ${screen?.javaClass?.simpleName}, destinations ${screens.map { app.resources.getResourceEntryName(it) }}, texts ${visibleTexts()}",
            idleUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); done() })

    /** A later run's home: the first run's onboarding ends with a search for sale, which the app keeps. */
    private fun home(): AppLaunch {
        // The filter must be committed before the second launch starts, because the second launch
        // is the one that reads it.
        firstRun(Filter(ListingSearch.FOR_SALE))
        return laterRun()
    }

    /**
     * The cast fails if the home is not the current screen, and first() throws if the home has no
     * ListingFragment child, so call this only once the home is showing.
     */
    private fun AppLaunch.feedTitles() = (screen as HomeFragment).childFragmentManager.fragments
        .filterIsInstance<ListingFragment>().first().let { visibleTexts(it.recyclerView) }

    @Test
    fun aPlaceTypedOnTheHomeFiltersTheFeedAndBecomesARecentLocation() {
        val app = home()
        (app.screen as HomeFragment).locationInput.performClick()
        // A fragment instance can exist before its view does, so the test waits for the view
        // before touching the binding.
        app.check("the location search") { (app.screen as? MultipleLocationsFragment)?.view != null }
        val search = app.screen as MultipleLocationsFragment
        // Both lambdas read the list and the table afresh on every poll of check().
        val rows = { app.visibleTexts(search.binding.locationList) }
        // Reads every stored suggestion name by stepping the cursor until moveToNext() returns
        // false; use closes the cursor even if reading throws.
        val stored = { search.filterViewModel.listingRepo.database.query("SELECT name FROM suggested_location", null)
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() } }

        search.binding.searchInput.setText("Campin")
        // The row shows the city together with its state, while the chip picked later shows the
        // city alone.
        app.check("the stand-in's match") { rows() == listOf("Campinas, São Paulo") }
        // A name that matches nothing: once the answer is stored, the list shows no row.
        search.binding.searchInput.setText("Campinzz")
        // Waiting on the stored table as well as the list separates an empty answer from a list
        // that has not been filled yet.
        app.check("no match") { stored().isEmpty() && rows().isEmpty() }

        search.binding.searchInput.setText("Campin")
        // Counting child views makes sure a row view exists before getChildAt(0) reads it.
        app.check("the match again") { search.binding.locationList.childCount == 1 }
        search.binding.locationList.getChildAt(0).performClick()
        app.check("the chip") { app.visibleTexts(search.binding.filtersList) == listOf("Campinas") }
        search.binding.nextButton.performClick()
        app.check("the filters") { (app.screen as? FiltersFragment)?.view != null }
        val filters = app.screen as FiltersFragment
        val picked = filters.viewModel.filterLiveData.value?.locationFilter as MultipleLocations
        // The picked place reaches the filter as a MultipleLocations holding exactly one location
        // id.
        assertEquals(listOf("V1-C-sp-campinas"), picked.locations.map { it.locationId })

        filters.binding.actionButton.performClick()
        val titles = { app.feedTitles() }
        app.check("the feed of Campinas") { app.screen is HomeFragment && "Casa térrea em Campinas" in titles() }
        // This runs only after the Campinas card has shown up, so the flat's absence is read from
        // the filtered feed and not from one still loading.
        assertTrue(titles().toString(), "Apartamento com varanda em Pinheiros" !in titles())
        assertTrue(app.visibleTexts().toString(), "Campinas" in app.visibleTexts((app.screen as HomeFragment).locationInput))

        // The place is kept among the recent locations of the location screen.
        app.navController.navigate(R.id.action_global_location_fragment)
        // The previous-searches heading and the place must both be visible on the location screen.
        app.check("the recent location") { (app.screen as? LocationFragment)?.view != null &&
            app.visibleTexts((app.screen as LocationFragment).binding.root).let { app.app.getString(R.string.previous_searchs) in it && "Campinas" in it } }

        // With the search's place dropped, tapping it reapplies it: the filters take it again, and the feed shows its postings.
        (app.screen as LocationFragment).viewModel.setSort(null)
        // The recent row is found by its text rather than its position, so the order of the recent
        // list does not matter.
        val recent = (app.screen as LocationFragment).binding.recyclerView
        (0 until recent.childCount).map { recent.getChildAt(it) }.first { "Campinas" in app.visibleTexts(it) }.performClick()
        app.check("back home") { (app.screen as? HomeFragment)?.view != null }
        (app.screen as HomeFragment).filtersMenu.performClick()
        // Polled until the filters screen's live value holds the place's id, because that value
        // can arrive after the view.
        app.check("the filters with the recent location") { ((app.screen as? FiltersFragment)?.viewModel?.filterLiveData?.value?.locationFilter as? MultipleLocations)
            ?.locations?.map { it.locationId } == listOf("V1-C-sp-campinas") }
        (app.screen as FiltersFragment).binding.actionButton.performClick()
        // Both titles are checked in one condition, so a stale feed holding the flat keeps the
        // wait going.
        app.check("the feed of Campinas again") { app.screen is HomeFragment && "Casa térrea em Campinas" in titles() && "Apartamento com varanda em Pinheiros" !in titles() }
    }

    @Test
    fun anAddressTypedOnTheLocationScreenFiltersTheFeedOnceTheFiltersApply() {
        // Starts from the same stored for-sale home as the first test.
        val app = home()
        app.navController.navigate(R.id.action_global_location_fragment)
        app.check("the location screen") { (app.screen as? LocationFragment)?.view != null }
        (app.screen as LocationFragment).binding.titleView.performClick()
        app.check("the address screen") { (app.screen as? AddressLocationFragment)?.view != null }
        (app.screen as AddressLocationFragment).binding.etxtSearchInput.apply {
            setText("Rua Coronel Quirino")
            // Done on the keyboard submits the typed street without choosing any suggestion.
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        // Submitting leads straight back home, without passing through the filters.
        app.check("back home") { (app.screen as? HomeFragment)?.view != null }

        (app.screen as HomeFragment).filtersMenu.performClick()
        app.check("the filters") { (app.screen as? FiltersFragment)?.view != null }
        val filters = app.screen as FiltersFragment
        // The filter keeps the raw text, and it must equal a FindAddressLocation built from that
        // same string.
        assertEquals(FindAddressLocation("Rua Coronel Quirino"), filters.viewModel.filterLiveData.value?.locationFilter)
        filters.binding.actionButton.performClick()
        // The stand-in's postings for sale on that street are two, both in Campinas.
        app.check("the feed of the address") { (app.screen as? HomeFragment)?.view != null && "Casa térrea em Campinas" in app.feedTitles() }
        // Read after the wait above, so the assertion looks at the feed filtered by the address.
        assertTrue(app.feedTitles().toString(), "Apartamento com varanda em Pinheiros" !in app.feedTitles())
    }
}
