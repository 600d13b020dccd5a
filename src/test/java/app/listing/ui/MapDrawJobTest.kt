/*
 * Robolectric tests take the listing app from a for-sale search to its map screens and check that
 * a drawn area becomes the search's location filter. The first test opens the map tab and checks
 * that its markers cover the for-sale postings. It taps a marker to show its card, rebinds that
 * card with changed price data, then draws over the left half of the map and checks the applied
 * search. The second test draws on the location screen's map, applies it through the filters
 * screen and reopens that map to find the area drawn again. Each test calls firstRun before
 * laterRun and waits with idleUntil before reading view-model state.
 */
package app.listing.ui

import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import app.alerts.create.MarkerData
import app.search.DrawLocation
import app.search.Filter
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.listing.ui.DrawLocationFragment
import com.elriren.realestate.listing.ui.FiltersFragment
import com.elriren.realestate.listing.ui.HomeFragment
import com.elriren.realestate.onboarding.ui.LocationFragment
import com.elriren.realestate.wimoveis.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.JobTest

@RunWith(RobolectricTestRunner::class)
class MapDrawJobTest : JobTest() {
    /** The stand-in's postings for sale (seed/postings.json). */
    private val salePostings = setOf("1001", "1002", "1004", "1005", "1006", "1007", "1008", "1011", "1012", "1018",
        "1019", "1021", "1022", "1023", "1025")

    /**
     * Reads the fragment's private markers field by reflection, so renaming that field makes
     * getDeclaredField throw; the list cast is unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun MapListingsFragment.shownMarkers() =
        MapListingsFragment::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(this) as List<Marker>

    @Test
    fun theMapMarksThePostingsOfTheSearchAMarkerShowsItsCardAndAnAreaDrawnFiltersTheList() {
        // firstRun with a for-sale Filter comes before laterRun, whose launch supplies the screen,
        // navigation and waiting used below.
        firstRun(Filter(ListingSearch.FOR_SALE))
        val launch = laterRun()
        val home = launch.screen as HomeFragment

        home.mapBtn.performClick()
        // idleUntil returns whether its condition became true, so each wait is asserted; tab
        // position 1 is the map tab that mapBtn selects.
        assertTrue(launch.idleUntil { home.tabLayout.selectedTabPosition == 1 })
        // single() fails if the home screen holds no map fragment or more than one.
        val map = home.childFragmentManager.fragments.filterIsInstance<MapListingsFragment>().single()
        // Waits for markers placed on the map itself, not only for the view model's list.
        assertTrue(launch.idleUntil { map.shownMarkers().isNotEmpty() })
        val markers = map.viewModel.markers.value!!
        // A marker can group several postings, so their ids are flattened into a set, which finds
        // a missing or extra posting whatever the grouping.
        assertEquals(salePostings, markers.flatMap { m -> m.postings.map { it.id } }.toSet())
        // The user can pan and zoom the map.
        assertTrue(map.googleMap!!.uiSettings.run { isScrollGesturesEnabled && isZoomGesturesEnabled })

        val marker = map.shownMarkers().first()
        // The marker's tag carries its MarkerData, and focus is expected to be the first posting
        // of that marker.
        val postingId = (marker.tag as MarkerData).postings.first().id
        map.onMarkerClick(marker)
        assertTrue(launch.idleUntil { map.viewModel.markerFocus.value == postingId })
        assertEquals(View.VISIBLE, map.binding.recycler.visibility)
        val card = map.binding.recycler.adapter as PostingAdapter
        assertTrue(card.currentList.any { it.postingId == postingId })
        // A card rebound to its posting once the discount, the price and the picture are gone shows no discount.
        val item = card.currentList.first { it.postingId == postingId }
        // One holder is created and then bound again for each variant of the item below.
        val holder = card.onCreateViewHolder(map.binding.recycler, card.getItemViewType(0))
        // Every price of every operation type gets a low-price percentage, which the next bind
        // shows as a discount.
        card.submitList(listOf(item.copy(priceOperationTypes = item.priceOperationTypes!!.map { op ->
            op.copy(prices = op.prices.map { it.copy(lowPricePercentage = "10") }) })))
        // submitList applies the new list asynchronously, so the test waits until the held price
        // types differ from the original before binding.
        assertTrue(launch.idleUntil { card.currentList.singleOrNull()?.let { it.priceOperationTypes != item.priceOperationTypes } == true })
        card.onBindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, holder.discountText.visibility)
        // With priceOperationTypes and picture both null, the bind below hides the discount.
        card.submitList(listOf(item.copy(priceOperationTypes = null, picture = null)))
        assertTrue(launch.idleUntil { card.currentList.single().picture == null })
        card.onBindViewHolder(holder, 0)
        assertEquals(View.GONE, holder.discountText.visibility)
        // Restores the original item so the card ends as it began.
        card.submitList(listOf(item))
        assertTrue(launch.idleUntil { card.currentList.single().picture != null })

        // In draw mode a finger traces the left half of the area shown (here the city of São Paulo), and the apply
        // button searches in the drawn area.
        map.viewModel.markerFocus.value = null
        map.googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(-23.58, -46.66), 10f))
        // w is half the map view's width and h its full height, so the touches below cover the
        // left half.
        val (w, h) = map.childFragmentManager.findFragmentById(R.id.map)!!.requireView().let { it.width / 2 to it.height }
        // The screen's bottom-left corner (0, h) gives the southwest bound and the top-right
        // corner (w, 0) the northeast bound of a box; the postings of markers inside that box are
        // the expected result.
        val sw = map.googleMap!!.projection.fromScreenLocation(Point(0, h))
        val ne = map.googleMap!!.projection.fromScreenLocation(Point(w, 0))
        val inside = markers.filter { it.latLng.latitude in sw.latitude..ne.latitude && it.latLng.longitude in sw.longitude..ne.longitude }
            .flatMap { m -> m.postings.map { it.id } }.toSet()
        // The area must hold some but not all postings, or the filter check would prove nothing.
        assertTrue(inside.isNotEmpty() && inside.size < salePostings.size)
        map.binding.root.findViewById<View>(R.id.btn_draw_area).performClick()
        // Down at (0, 0), moves to (w, 0), (w, h) and (0, h), and up at (0, h) trace the rectangle
        // clockwise.
        listOf(MotionEvent.ACTION_DOWN to Point(0, 0), MotionEvent.ACTION_MOVE to Point(w, 0), MotionEvent.ACTION_MOVE to Point(w, h),
            MotionEvent.ACTION_MOVE to Point(0, h), MotionEvent.ACTION_UP to Point(0, h)).forEach { (action, p) ->
            map.binding.mapContainer.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p.x.toFloat(), p.y.toFloat(), 0))
        }
        assertTrue(launch.idleUntil { home.buttonApply.visibility == View.VISIBLE })
        home.buttonApply.performClick()
        assertTrue(launch.idleUntil { home.viewModel.filterState.value?.locationFilter is DrawLocation })
        // The wait is not asserted, so if it times out the assertEquals below reports the set
        // actually shown.
        launch.idleUntil { home.viewModel.postings.value?.map { it.postingId }?.toSet() == inside }
        assertEquals(inside, home.viewModel.postings.value?.map { it.postingId }?.toSet())
    }

    @Test
    fun anAreaDrawnOnTheLocationScreensMapBecomesTheSearchOnceTheFiltersApply() {
        firstRun(Filter(ListingSearch.FOR_SALE))
        val launch = laterRun()
        launch.navController.navigate(R.id.action_global_location_fragment)
        assertTrue(launch.idleUntil { (launch.screen as? LocationFragment)?.view != null })
        // The location screen's draw option is shown only when ViewFlags.isLocationEnabled, which nothing sets.
        launch.navController.navigate(R.id.action_location_to_draw_location)
        // runCatching turns a read of mMap that throws into false, so the wait lasts until the
        // draw screen's map is set.
        assertTrue(launch.idleUntil { (launch.screen as? DrawLocationFragment)?.let { runCatching { it.mMap }.isSuccess } == true })
        val draw = launch.screen as DrawLocationFragment

        // Over the city of São Paulo, a finger traces the left half of the map, west of Vila Mariana (1022).
        draw.mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(-23.58, -46.65), 10f))
        // The same left-half rectangle as the first test, here measured on lytMap.
        val (w, h) = draw.lytMap.let { it.width / 2 to it.height }
        draw.drawButton!!.performClick()
        listOf(MotionEvent.ACTION_DOWN to Point(0, 0), MotionEvent.ACTION_MOVE to Point(w, 0), MotionEvent.ACTION_MOVE to Point(w, h),
            MotionEvent.ACTION_MOVE to Point(0, h), MotionEvent.ACTION_UP to Point(0, h)).forEach { (action, p) ->
            draw.lytMap.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p.x.toFloat(), p.y.toFloat(), 0))
        }
        assertTrue(launch.idleUntil { draw.btnApply.visibility == View.VISIBLE })
        draw.btnApply.performClick()
        // Applying the drawn area returns to the home screen.
        assertTrue(launch.idleUntil { (launch.screen as? HomeFragment)?.view != null })

        val home = launch.screen as HomeFragment
        home.filtersMenu.performClick()
        assertTrue(launch.idleUntil { (launch.screen as? FiltersFragment)?.view != null })
        val filters = launch.screen as FiltersFragment
        // The filters screen already holds the drawn area before its action button applies the
        // search.
        assertTrue(filters.viewModel.filterLiveData.value?.locationFilter is DrawLocation)
        filters.binding.actionButton.performClick()
        val inside = setOf("1001", "1002", "1004", "1005", "1006", "1021", "1025")
        // The screen is read again on each call because it changes during navigation; the lambda
        // gives null while home is not shown.
        val shown = { (launch.screen as? HomeFragment)?.viewModel?.postings?.value?.map { it.postingId }?.toSet() }
        launch.idleUntil { shown() == inside }
        assertEquals(inside, shown())

        // Back on the draw screen, the area in the search is drawn on its map.
        launch.navController.navigate(R.id.action_global_location_fragment)
        assertTrue(launch.idleUntil { (launch.screen as? LocationFragment)?.view != null })
        launch.navController.navigate(R.id.action_location_to_draw_location)
        assertTrue(launch.idleUntil { (launch.screen as? DrawLocationFragment)?.let { runCatching { it.mMap }.isSuccess } == true })
        val again = launch.screen as DrawLocationFragment
        // Reads the map's private polylines list by reflection to compare it with the shapes the
        // fragment drew.
        val lines = GoogleMap::class.java.getDeclaredField("polylines").apply { isAccessible = true }.get(again.mMap) as List<*>
        assertEquals(again.drawnShapes, lines)
        // Exactly one line means the stored area is drawn once on reopening, not duplicated.
        assertEquals(1, lines.size)
    }
}
