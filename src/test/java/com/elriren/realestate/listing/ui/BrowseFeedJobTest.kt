/*
 * Runs the home feed through its paging, sorting, the bottom bar's sections and a search from the
 * search screen. cards() creates and binds a holder for every adapter position, the way scrolling
 * would, so binding the last position is what loads the next page. The number of postings for sale
 * and the titles read from the bound cards are what the assertions compare.
 */
package com.elriren.realestate.listing.ui

import androidx.recyclerview.widget.RecyclerView
import app.dialogs.SortDialogFragment
import app.listing.ui.FilterFragment2
import app.listing.ui.ListingFragment
import app.listing.ui.PostingAdapter2
import app.search.Filter
import app.ui.formatPrice
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.wimoveis.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppLaunch
import start.JobTest

@RunWith(RobolectricTestRunner::class)
class BrowseFeedJobTest : JobTest() {
    /**
     * The !! fails if the nav controller has no current destination.
     */
    private fun AppLaunch.destination() = navController.currentDestination!!.id

    /** The posting cards of the list, each bound as the list binds it when it is scrolled to it. */
    private fun ListingFragment.cards(): List<PostingAdapter2.PostingViewHolder> {
        // Each position gets a new holder, bound outside the RecyclerView's layout; rows of other
        // view types are dropped by the cast and mapNotNull.
        val adapter = recyclerView.adapter as PostingAdapter2
        return (0 until adapter.itemCount).mapNotNull { position ->
            val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder as? PostingAdapter2.PostingViewHolder
        }
    }

    /** The titles of the postings the list shows. */
    private fun ListingFragment.titles() = cards().map { it.binding.titleText.text.toString() }

    /** The stand-in's postings for sale with the 10 copies added below. */
    private val salePostings = 25

    @Test
    fun theHomeListsThePostingsByPagesSortsThemAndTheBottomBarOpensEachSection() {
        // Ten copies of posting 1001 are added before the first run, so the sale feed has
        // salePostings (25) entries from the start.
        server.addPostingCopies("1001", 10)
        // The first run's onboarding ends with a search for sale, which the app keeps for the later runs.
        firstRun(Filter(ListingSearch.FOR_SALE))
        val launch = laterRun()
        // Right after laterRun the current screen is the home.
        val home = launch.screen as HomeFragment
        // A lambda, so each call finds the current ListingFragment; single() fails if there is
        // none or more than one.
        val list = { home.childFragmentManager.fragments.filterIsInstance<ListingFragment>().single() }
        assertTrue(launch.idleUntil { list().titles().size >= 20 })

        // The first page holds 20; binding the rows down to the last one (scrolling) loads the next page.
        val firstPage = list().titles().take(20)
        assertTrue(firstPage.contains("Apartamento com varanda em Pinheiros"))
        // Because titles() binds every position, including the last, the next page loads: 20 plus
        // 5 gives 25.
        assertTrue(launch.idleUntil { list().titles().size == salePostings })

        home.sortButton.performClick()
        assertTrue(launch.idleUntil { home.parentFragmentManager.findFragmentByTag("sort_dialog") != null })
        val sort = home.parentFragmentManager.findFragmentByTag("sort_dialog") as SortDialogFragment
        // The sort options are awaited before one is selected.
        assertTrue(launch.idleUntil { sort.sortAdapter.itemCount > 0 })
        sort.onOptionSelected("price_desc")
        // Still 25 postings, but with the first 20 in a different order.
        assertTrue(launch.idleUntil { list().titles().let { it.size == salePostings && it.take(20) != firstPage } })

        // Each pair is a bottom bar item and the destination it must open; home is shown again
        // first, because each item leaves it.
        for ((item, destination) in listOf(R.id.bottom_bar_activity to R.id.my_activity_fragment,
                R.id.bottom_bar_my_profile to R.id.my_profile_fragment)) {
            launch.navController.navigate(R.id.action_global_to_home)
            assertTrue(launch.idleUntil { launch.screen is HomeFragment })
            (launch.screen as HomeFragment).bottomBar.selectedItemId = item
            assertTrue(launch.idleUntil { launch.destination() == destination })
        }

        // The bar's search tab opens the search screen with its filter form; its search gives the feed of that filter.
        launch.navController.navigate(R.id.action_global_to_home)
        assertTrue(launch.idleUntil { launch.screen is HomeFragment })
        (launch.screen as HomeFragment).bottomBar.selectedItemId = R.id.bottom_bar_search
        // Waits for the search screen's view before reading its child fragments.
        assertTrue(launch.idleUntil { (launch.screen as? NewSearchFragment)?.view != null })
        val search = launch.screen as NewSearchFragment
        val form = { search.childFragmentManager.fragments.filterIsInstance<FilterFragment2>().single() }
        // The form is used only after its view exists and its view model has extra parameters.
        assertTrue(launch.idleUntil { form().view != null && form().viewModel.extraParams.isNotEmpty() })
        // Switches the form to the search whose result count, 12, the search button must then
        // show.
        form().binding.secondButton.performClick()
        // The stand-in's postings for rent.
        assertTrue(launch.idleUntil { search.btnSearch.text == launch.app.getString(R.string.filter_search_with_number, 12.formatPrice()) })
        search.btnSearch.performClick()
        // Null-safe throughout, so it yields an empty list while the home is not yet showing after
        // the search.
        val cards = { (launch.screen as? HomeFragment)?.childFragmentManager?.fragments?.filterIsInstance<ListingFragment>()?.singleOrNull()?.cards().orEmpty() }
        val feed = { cards().map { it.binding.titleText.text.toString() } }
        // Waits for a title from the rent feed, and the next line checks that a title from the
        // sale feed is gone.
        assertTrue(launch.idleUntil { "Kitnet mobiliada na Vila Mariana" in feed() })
        assertTrue(feed().toString(), "Apartamento com varanda em Pinheiros" !in feed())
        // A posting for sale and for rent shows its rent price.
        assertEquals("R$ 2.300", cards().single { it.binding.titleText.text == "Apartamento econômico na Vila Mariana" }.binding.priceText.text.toString())
    }
}
