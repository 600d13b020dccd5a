/*
 * Checks the search filters against the app's screens. It covers the operation buttons, the rent
 * and sale forms, and the count shown on the action button. It also checks the listing that
 * results, the saved recent searches and the options and features lists. check() polls a condition
 * while moving the main looper's clock forward, so timed transitions finish, and on failure it
 * reports what is on screen. openFilters() and listedTitles() move between home and the filters
 * screen. The recent searches are read straight from the repository's database, with a no-op task
 * on the disk executor to wait out earlier writes.
 */
package com.elriren.realestate.listing.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import app.listing.ui.BuyFilterFragment
import app.listing.ui.FilterFragment2
import app.listing.ui.FilterRentFragment
import app.listing.ui.RecentFilterAdapter
import app.listing.ui.RecentFilterFragment
import app.search.Filter
import app.ui.formatPrice
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.onboarding.ui.ListFilterOptionFragment
import com.elriren.realestate.widget.CheckableButtonProperty
import com.elriren.realestate.wimoveis.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import start.AppLaunch
import start.JobTest

@RunWith(RobolectricTestRunner::class)
class FilterSearchJobTest : JobTest() {
    /** Waits for done() while the app's clock runs too (the screens' transitions take time); a failure tells what is shown then. */
    private fun AppLaunch.check(what: String, done: () -> Boolean) {
        // Each poll moves the main looper 100 ms forward before testing done(), so delayed posts
        // and animations get to run.
        val held = idleUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); done() }
        // The failure message names the current screen's class, the back stack's destinations by
        // resource entry name and the visible texts.
        assertTrue("$what; screen ${screen?.javaClass?.simpleName}, destinations ${screens.map { app.resources.getResourceEntryName(it) }}, texts ${visibleTexts()}", held)
    }

    /**
     * Taps the home's filters menu and returns the filters screen once its view exists; it fails
     * if home is not the screen.
     */
    private fun AppLaunch.openFilters(): FiltersFragment {
        (screen as HomeFragment).filtersMenu.performClick()
        check("the filters open") { (screen as? FiltersFragment)?.view != null }
        return screen as FiltersFragment
    }

    /**
     * Reads every visible text of home's first ListingFragment list, so callers test whether a
     * title is among them rather than compare the whole list.
     */
    private fun AppLaunch.listedTitles(): List<String> {
        val listing = (screen as HomeFragment).childFragmentManager.fragments.filterIsInstance<app.listing.ui.ListingFragment>().first()
        val recycler: RecyclerView = listing.recyclerView
        return visibleTexts(recycler)
    }

    @Test
    fun filtersFromHomeNarrowTheCountAndTheListingAndTheSearchReappliesFromRecentSearches() {
        firstRun()
        val launch = laterRun()
        launch.check("home") { launch.navController.currentDestination?.id == R.id.home_fragment && launch.screen is HomeFragment }
        val app = launch.app
        // The expected action-button text for n results, formatted as the app formats prices and
        // counts.
        fun count(n: Int) = app.getString(R.string.filter_search_with_number, n.formatPrice())

        var filters = launch.openFilters()
        val form = filters.childFragmentManager.fragments.filterIsInstance<FilterFragment2>().first()
        // The form's type buttons are named by the catalog, which loads in the background.
        launch.check("the catalog's property types") { form.viewModel.extraParams.isNotEmpty() }
        // The operation buttons, by their ids: each selects its operation and is the one lit.
        val semibold = ResourcesCompat.getFont(app, R.font.hind_semibold)
        // Taps one operation button, then waits until the view model holds that operation and only
        // that button uses the semibold font.
        fun tap(id: Int, operation: ListingSearch) {
            form.requireView().findViewById<Button>(id).performClick()
            launch.check("${app.resources.getResourceEntryName(id)} selects and lights $operation") {
                // The comparison of two booleans checks all three buttons. With btn_rent tapped,
                // rent must be semibold while buy and development must not be.
                form.viewModel.filterLiveData.value?.searchType == operation && listOf(R.id.btn_buy, R.id.btn_rent, R.id.btn_development)
                    .all { (form.requireView().findViewById<Button>(it).typeface == semibold) == (it == id) }
            }
            // The background that lights it shows as drawn, not tinted over by the theme.
            assertNull(ViewCompat.getBackgroundTintList(form.requireView().findViewById<Button>(id)))
        }
        // The last tap is rent, which leaves the rent form in place for the steps below.
        tap(R.id.btn_development, ListingSearch.DEVELOPMENT)
        tap(R.id.btn_buy, ListingSearch.FOR_SALE)
        tap(R.id.btn_rent, ListingSearch.FOR_RENT)
        // Looks the form up again from the current filters screen, because filters is reassigned
        // when the screen reopens.
        fun rentForm(): FilterRentFragment {
            val form = filters.childFragmentManager.fragments.filterIsInstance<FilterFragment2>().first()
            // Waits for the rent sub-form to have a view before returning it.
            launch.check("the rent form") { form.childFragmentManager.fragments.any { it is FilterRentFragment && it.view != null } }
            return form.childFragmentManager.fragments.filterIsInstance<FilterRentFragment>().first()
        }
        val rent = rentForm()

        // Tries ids txt_button_selector_1 to _24 by name. getIdentifier gives 0 for names that do
        // not exist, findViewById then gives null and mapNotNull drops them. first() throws if no
        // button is tagged "flat".
        val flat = (1..24).mapNotNull { rent.binding.propertyStateSelector.findViewById<CheckableButtonProperty?>(
            app.resources.getIdentifier("txt_button_selector_$it", "id", app.packageName)) }
            .first { it.getTag(R.id.type_property_id) == "flat" }
        flat.performClick()
        // The DONE editor action submits the upper price so that the count updates.
        rent.binding.priceSelector.findViewById<EditText>(R.id.etxt_money_selector_price_to).apply {
            setText("4000")
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        // Flats for rent up to R$ 4.000 in the stand-in's seed: 1003, 1018, 1020, 1022, 1026.
        launch.check("the count of rented flats up to 4000") { filters.binding.actionButton.text == count(5) }
        filters.binding.actionButton.performClick()
        // Applying the filters returns to home, whose listing then includes a matching rented
        // flat.
        launch.check("home with the rented flats") { launch.screen is HomeFragment && "Apartamento na Savassi" in launch.listedTitles() }

        // A second search keeps the form and adds the feature WmbrConstants.wmbrCode (10135) of the "4" group: only 1003 has it.
        filters = launch.openFilters()
        // The form keeps the earlier choices, so the feature narrows the same search from five
        // results to one.
        rentForm().binding.furnishedSwitch.performClick()
        launch.check("the count with the feature") { filters.binding.actionButton.text == count(1) }
        filters.binding.actionButton.performClick()
        launch.check("home with the filtered listing") { launch.screen is HomeFragment && "Kitnet mobiliada na Vila Mariana" in launch.listedTitles() }
        // The flat listed before no longer shows once the feature is required.
        assertTrue(launch.listedTitles().toString(), "Apartamento na Savassi" !in launch.listedTitles())

        // Both searches are among the recent ones, newest first; the first, which is not the current one, reapplies from there.
        filters = launch.openFilters()
        // Tab 1 holds the recent searches.
        filters.binding.tabLayout.getTabAt(1)!!.select()
        launch.check("the recent searches") { filters.childFragmentManager.fragments.any { it is RecentFilterFragment && it.view != null } }
        val recent = filters.childFragmentManager.fragments.filterIsInstance<RecentFilterFragment>().first()
        // A holder at position 1 exists only when there are at least two saved searches.
        launch.check("both searches among the recent ones") { recent.recyclerView.findViewHolderForAdapterPosition(1) != null }
        val item = recent.recyclerView.findViewHolderForAdapterPosition(1) as RecentFilterAdapter.FilterViewHolder
        assertTrue(launch.visibleTexts(item.itemView).toString(), "Apartamento" in launch.visibleTexts(item.itemView).map { it.trim() })
        val repository = filters.listingViewModel.repository
        // Serialized filters ordered newest first by id; use closes the cursor once the rows are
        // read.
        fun recent() = repository.database.query("SELECT data FROM serialized_filter ORDER BY id DESC", null)
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        // Index 1 is the older search, the one without the feature.
        val first = recent()[1]
        item.searchFilterLayout.performClick()
        // Saved as the newest at once (the disk queue runs in order), not only once its results come back.
        FutureTask {}.also { repository.appExecutors.diskIO.execute(it) }.get()
        // The reapplied search is now the newest row.
        assertEquals(first, recent().first())
        launch.check("home with the first search again") { launch.screen is HomeFragment && "Apartamento na Savassi" in launch.listedTitles() }
        // The reapplied search took its old place; it is not kept twice.
        FutureTask {}.also { repository.appExecutors.diskIO.execute(it) }.get()
        // Still two rows: reapplying moved the search up instead of adding a copy.
        assertEquals(2, recent().size)
    }

    @Test
    fun filtersFromAHomeSearchingForRentCountThatSearchAndFivePlusRoomsCountFromFiveUp() {
        // The first run searches for rent, so the filters open on that operation.
        firstRun(Filter(ListingSearch.FOR_RENT))
        val launch = laterRun()
        fun count(n: Int) = launch.app.getString(R.string.filter_search_with_number, n.formatPrice())
        val filters = launch.openFilters()
        // Twelve of the stand-in's postings are for rent.
        launch.check("the home's search for rent and its count") {
            // The filters take the home's operation, and the count covers all twelve postings for
            // rent.
            filters.viewModel.filterLiveData.value?.searchType == ListingSearch.FOR_RENT && filters.binding.actionButton.text == count(12)
        }

        // For sale, "5+" rooms counts 1002 and 1005 (five rooms) and 1012, 1019 and 1025 (six).
        val form = filters.childFragmentManager.fragments.filterIsInstance<FilterFragment2>().first()
        // thirdButton leads to the sale form, which the next check waits for.
        form.binding.thirdButton.performClick()
        launch.check("the sale form") { form.childFragmentManager.fragments.any { it is BuyFilterFragment && it.view != null } }
        val sale = form.childFragmentManager.fragments.filterIsInstance<BuyFilterFragment>().first()
        // The fifth selector button is the "5+" choice, which counts five rooms and more.
        sale.binding.extraSelector.findViewById<View>(R.id.txt_button_selector_5).performClick()
        launch.check("the count of five rooms and more for sale") { filters.binding.actionButton.text == count(5) }

        // An options list (the seller types) names itself in its title and offers to clear in txt_apply.
        launch.navController.navigate(R.id.action_global_to_list_filter_options, bundleOf("parameter" to "publisher_type"))
        launch.check("the seller types' list") { (launch.screen as? ListFilterOptionFragment)?.view != null }
        val options = launch.screen!!.requireView()
        // The toolbar title names the list by its parameter.
        assertEquals(launch.app.getString(R.string.advanced_filters_seller_type), options.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals(launch.app.getString(R.string.search_clear), options.findViewById<TextView>(R.id.txt_apply).text.toString())

        // A features list opens, and shows again on the way back from another list.
        launch.navController.navigate(R.id.action_global_to_list_feature, bundleOf("categoryId" to "4"))
        launch.check("the features list") { (launch.screen as? ListFeaturesFragment)?.view != null }
        launch.navController.navigate(R.id.action_global_to_list_filter_options, bundleOf("parameter" to "publisher_type"))
        launch.check("the seller types' list again") { (launch.screen as? ListFilterOptionFragment)?.view != null }
        // Going back from the second options list must show the features list again, with a view.
        launch.navController.popBackStack()
        launch.check("the features list again") { (launch.screen as? ListFeaturesFragment)?.view != null }
    }
}
