/*
 * Walks a first launch through the onboarding wizard: operation type, property type, location, and
 * on to the home. It then checks the filter state the wizard leaves behind and the cards the home
 * draws. The wizard is a WelcomeOnboarding screen whose pages are child fragments in a view pager,
 * reached through continue buttons. Choosing a property type or a location leaves the wizard for
 * another screen and comes back, so the wizard is read from the current screen again after each
 * return. click(text) lets the test pick list rows by their visible label once they are bound, and
 * idleUntil retries it while the rows are still loading.
 */
package com.elriren.realestate.onboarding.ui

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.listing.ui.ListingFragment
import app.listing.ui.MapListingsFragment
import app.onboarding.ui.LocationPermissionFragment
import app.onboarding.ui.OnboardingPageTwoFragment
import app.onboarding.ui.contentFrame
import app.search.AddressItem
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.listing.ui.HomeFragment
import app.onboarding.ui.WelcomeOnboardingPageOneFragment
import app.onboarding.ui.propertyTypeRow
import com.elriren.realestate.wimoveis.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppLaunch
import start.JobTest

@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest : JobTest() {
    /** Clicks the visible view showing the text, or its nearest clickable parent. */
    private fun AppLaunch.click(text: String): Boolean {
        // Depth-first search that skips any view not VISIBLE, together with its whole subtree, and
        // returns the first TextView whose text matches exactly.
        fun find(view: View): View? {
            if (view.visibility != View.VISIBLE) return null
            if (view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        // Returns false when nothing matches yet, so idleUntil keeps polling until the row has
        // been laid out.
        var view = find(activity.window.decorView) ?: return false
        // Climbs to the nearest clickable ancestor, since row listeners usually sit on the
        // container and not on the label; it stops at the root, whose parent is not a View.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        return view.performClick()
    }

    @Test
    fun theWizardsChoicesCountTheMatchingPostingsAndLeadHomeWithThatSearch() {
        val app = firstRun()
        val wizard = app.screen as WelcomeOnboarding
        // Looked up on every call, because the pager may create the page fragment after the wizard
        // itself.
        val pageOne = { wizard.childFragmentManager.fragments.filterIsInstance<WelcomeOnboardingPageOneFragment>().firstOrNull() }
        assertTrue(app.idleUntil { pageOne()?.view != null })
        // Choosing to buy is what enables the continue button.
        pageOne()!!.binding.btnBuy.performClick()
        assertTrue(app.idleUntil { wizard.binding.btnContinue.isEnabled })
        wizard.binding.btnContinue.performClick()
        val pageTwo = { wizard.childFragmentManager.fragments.filterIsInstance<OnboardingPageTwoFragment>().firstOrNull() }
        assertTrue(app.idleUntil { pageTwo()?.view != null })
        pageTwo()!!.binding.propertyTypeRow.findViewById<View>(R.id.lyt_container).performClick()
        // The property type row leaves the wizard for the type list destination.
        assertTrue(app.idleUntil { app.navController.currentDestination?.id == R.id.list_filter_fragment })
        // The list of types is longer than the screen: scrolled to its end, as a user would.
        val types = { (app.screen as? ListRealEstateTypesFragment)?.takeIf { it.view != null }?.binding?.resultsRecycler }
        assertTrue(app.idleUntil { (types()?.adapter?.itemCount ?: 0) > 0 })
        // Only rows that are bound exist as views, so click() can only find the last type after
        // scrolling to it.
        types()!!.scrollToPosition(types()!!.adapter!!.itemCount - 1)
        assertTrue(app.idleUntil { app.click("Galpão") })
        // Back returns to the wizard carrying the chosen type.
        app.activity.onBackPressed()
        assertTrue(app.idleUntil { app.screen is WelcomeOnboarding })
        // Read again rather than reusing wizard, since the wizard is shown afresh after the
        // navigation.
        val wizard2 = app.screen as WelcomeOnboarding
        // The pager must come back on the property type page, which is index 1, with continue
        // enabled by the choice.
        assertTrue(app.idleUntil { wizard2.binding.viewPager.currentItem == 1 && wizard2.binding.btnContinue.isEnabled })
        wizard2.binding.btnContinue.performClick()
        val pageThree = { wizard2.childFragmentManager.fragments.filterIsInstance<LocationPermissionFragment>().firstOrNull() }
        assertTrue(app.idleUntil { pageThree()?.view != null })
        // Tapping the footer opens the location screen rather than asking for a permission.
        pageThree()!!.binding.footerLayout.performClick()
        assertTrue(app.idleUntil { app.screen is LocationFragment && app.screen!!.view != null })
        (app.screen as LocationFragment).binding.contentFrame.performClick()
        assertTrue(app.idleUntil { app.screen is SuggestedLocationsFragment && app.screen!!.view != null })
        // Typing part of the name starts the suggestion lookup; the matching row is then clicked
        // by its label.
        app.screen!!.requireView().findViewById<EditText>(R.id.etxt_search_input).setText("Campin")
        assertTrue(app.idleUntil { app.click("Campinas") })
        assertTrue(app.idleUntil { app.screen is WelcomeOnboarding && app.screen!!.view != null })
        val wizard3 = app.screen as WelcomeOnboarding
        // Back on the wizard, the location page is index 2.
        assertTrue(app.idleUntil { wizard3.binding.viewPager.currentItem == 2 && wizard3.binding.btnContinue.isEnabled })
        assertTrue(app.visibleTexts().contains("Campinas"))
        wizard3.binding.btnContinue.performClick()
        assertTrue(app.idleUntil { wizard3.binding.viewPager.currentItem == 3 })
        // The secondary button moves on to the count page without doing anything on page 3.
        wizard3.binding.btnSecondary.performClick()
        // The one warehouse for sale in Campinas (in Cambuí) is counted by the stand-in.
        val seeOne = app.app.getString(R.string.filter_search_with_number, "1")
        // The continue label carries the server's count of matching postings, formatted from the
        // app's own string.
        assertTrue(app.idleUntil { wizard3.binding.viewPager.currentItem == 4 && wizard3.binding.btnContinue.text == seeOne })
        wizard3.binding.btnContinue.performClick()
        assertTrue(app.idleUntil { app.navController.currentDestination?.id == R.id.home_fragment })
        // The wizard's view model keeps the final filter after navigation, so it can be read after
        // the wizard has left the screen.
        val filter = wizard3.viewModelListing.filterState.value!!
        assertEquals(ListingSearch.FOR_SALE, filter.searchType)
        // The label picked in the list, Galpão, reaches the filter as the catalog id warehouse.
        assertEquals(listOf("warehouse"), filter.realEstateTypes)
        // A location chosen from the suggestions becomes an AddressItem, unlike the
        // MultipleLocations produced by the home search.
        assertEquals("V1-C-sp-campinas", (filter.locationFilter as AddressItem).location.id)
        assertTrue(app.idleUntil { app.visibleTexts().contains("Campinas") })
        // The home draws its cards (the feed's and the map's) with the catalog that the splash stored.
        val home = app.screen as HomeFragment
        val feed = home.childFragmentManager.fragments.filterIsInstance<ListingFragment>().single()
        assertTrue(app.idleUntil { "Galpão logístico em Campinas" in app.visibleTexts(feed.recyclerView) })
        val map = { home.childFragmentManager.fragments.filterIsInstance<MapListingsFragment>().singleOrNull() }
        // A view holder at position 0 shows the map's card list has drawn at least one card.
        assertTrue(app.idleUntil { map()?.binding?.recycler?.findViewHolderForAdapterPosition(0) != null })
    }
}
