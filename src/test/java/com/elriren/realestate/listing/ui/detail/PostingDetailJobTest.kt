/*
 * Opens postings' detail screens and checks what they show and where their controls lead.
 * openPosting() makes a first run, opens the given posting in a later run and waits for the detail
 * screen. The tests read texts, photo counts, recommendations and tabs from the detail's child
 * fragments and lists. They check the back stack through screens and destination() after map
 * navigation and Back presses. They also follow photo taps through the vertical gallery to the
 * full-screen pager, and check a development's units, its floor plan and a delivery shown as
 * immediate.
 */
package com.elriren.realestate.listing.ui.detail

import androidx.core.os.bundleOf
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.posting.FloorPlanFragment
import app.posting.PostingGalleryFragment
import app.posting.floorPlanTab
import app.posting.galleryTab
import app.posting.mapTab
import app.posting.recyclerPostingRecommended
import app.posting.recyclerView
import com.elriren.realestate.listing.ui.VerticalGalleryFragment
import com.elriren.realestate.wimoveis.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppLaunch
import start.JobTest

@RunWith(RobolectricTestRunner::class)
class PostingDetailJobTest : JobTest() {
    /**
     * The current destination's id; it throws if there is none.
     */
    private fun AppLaunch.destination() = navController.currentDestination!!.id

    /** A later run (the first one stored the catalog) on its home screen, with the posting's detail opened. */
    private fun openPosting(id: String): AppLaunch {
        // The first run comes first so that the later run opens the detail from its home screen.
        firstRun()
        val later = laterRun()
        later.navController.navigate(R.id.action_global_to_posting_detail, bundleOf("postingId" to id))
        assertTrue(later.idleUntil { later.screen is PostingDetailFragment })
        return later
    }

    @Test
    fun aPostingShowsItsTitlePriceFeaturesAndPhotosAndOpensRecommendationsAndItsMap() {
        val launch = openPosting("1001")
        val detail = launch.screen as PostingDetailFragment
        // Waits until the title and the formatted price both show.
        assertTrue(launch.idleUntil { launch.visibleTexts().containsAll(listOf("Apartamento com varanda em Pinheiros", "R$ 890.000")) })
        assertTrue(launch.visibleTexts().any { it.contains("3 Ambientes") && it.contains("2 Banheiros") })

        // The gallery shows the posting's four photos.
        val gallery = detail.childFragmentManager.findFragmentById(R.id.container) as PostingGalleryFragment
        val photos = gallery.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The gallery's list counts one item per photo.
        assertTrue(launch.idleUntil { photos.adapter?.itemCount == 4 })

        // The recommendations from the stand-in show below the detail.
        assertTrue(launch.idleUntil { detail.viewModel.recommendations.value?.data != null })
        // The street is the address up to its first comma, for example "Rua X" from "Rua X, 100",
        // so that the match does not depend on the rest of the address.
        val street = detail.viewModel.recommendations.value!!.data!!.recommendations!!.first().address!!.substringBefore(",")
        assertTrue(launch.idleUntil { launch.visibleTexts(detail.binding.recyclerPostingRecommended).any { it.contains(street) } })

        // The detail opens collapsed; the photos button shows them full screen, and Back collapses them.
        assertEquals(View.VISIBLE, detail.binding.bottomLayout.visibility)
        detail.binding.emptyState.galleryTab.performClick()
        // The gallery tab hides the bottom layout to show the photos full screen.
        assertEquals(View.GONE, detail.binding.bottomLayout.visibility)
        launch.activity.onBackPressed()
        // Back only restores the layout and does not leave the detail.
        assertEquals(View.VISIBLE, detail.binding.bottomLayout.visibility)

        // The map tab opens the map screen on the posting.
        detail.binding.emptyState.mapTab.performClick()
        assertTrue(launch.idleUntil { launch.destination() == R.id.map_screen_fragment })
        assertTrue(launch.idleUntil { launch.visibleTexts().contains("Apartamento com varanda em Pinheiros") })
        // The map sits on top of the detail, which sits on top of home.
        assertEquals(listOf(R.id.home_fragment, R.id.posting_detail_fragment, R.id.map_screen_fragment), launch.screens.takeLast(3))

        // One Back returns to the detail, which stays there.
        launch.activity.onBackPressed()
        // Waits until the detail is on top of the back stack again and has a view.
        assertTrue(launch.idleUntil { launch.screens.last() == R.id.posting_detail_fragment && (launch.screen as? PostingDetailFragment)?.view != null })
        // The condition is already true, so this only idles once more, giving late navigation a
        // chance before the stack is read again.
        launch.idleUntil { true }
        // The map destination stays just beneath the detail on top.
        assertEquals(listOf(R.id.map_screen_fragment, R.id.posting_detail_fragment), launch.screens.takeLast(2))
        // It stands collapsed, and one more Back leaves it.
        assertEquals(View.VISIBLE, (launch.screen as PostingDetailFragment).binding.bottomLayout.visibility)
        launch.activity.onBackPressed()
        // One more Back returns home.
        assertTrue(launch.idleUntil { launch.destination() == R.id.home_fragment })
    }

    @Test
    fun aTappedPhotoOpensTheVerticalGalleryWhoseTappedPhotoOpensThePhotosFullScreen() {
        val launch = openPosting("1001")
        val gallery = (launch.screen as PostingDetailFragment).childFragmentManager.findFragmentById(R.id.container) as PostingGalleryFragment
        val photos = gallery.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for the first photo to be laid out before tapping it.
        assertTrue(launch.idleUntil { photos.findViewHolderForAdapterPosition(0) != null })
        photos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(launch.idleUntil { (launch.screen as? VerticalGalleryFragment)?.view != null })
        val pictures = (launch.screen as VerticalGalleryFragment).binding.recycler
        assertTrue(launch.idleUntil { pictures.findViewHolderForAdapterPosition(1) != null })
        // The second picture of the vertical gallery is tapped.
        pictures.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The full-screen pager shows the posting's four photos, opened at the second one.
        assertTrue(launch.idleUntil { (launch.screen as? FullScreenSlidePagerFragment)?.view != null })
        val pager = launch.screen!!.requireView()
        assertTrue(launch.idleUntil { pager.findViewById<ViewPager2>(R.id.viewPager).adapter?.itemCount == 4 })
        val indicator = pager.findViewById<TextView>(R.id.txt_page_indicator)
        // The indicator shows page 2 of 4 because the tapped picture was at position 1.
        assertTrue(indicator.text.toString(), launch.idleUntil { indicator.text.toString() == "2/4" })
    }

    @Test
    fun aDevelopmentShowsItsUnitsFromTheStandIn() {
        // Posting 1028 is a development.
        val launch = openPosting("1028")
        val rows = (launch.screen as PostingDetailFragment).binding.recyclerView
        assertTrue(launch.idleUntil { launch.visibleTexts().contains("Residencial Alvorada Pinheiros") })
        // The user scrolls down to the units, whose dearest is the three-bedroom one.
        assertTrue(launch.idleUntil {
            // Scrolls 200 pixels per poll until a unit's price shows; when the list cannot scroll
            // further, it only keeps checking.
            if (rows.canScrollVertically(1)) rows.scrollBy(0, 200)
            launch.visibleTexts(rows).any { it.contains("1.250.000") }
        })
        // The floor-plan tab shows the plan.
        val detail = launch.screen as PostingDetailFragment
        detail.binding.emptyState.floorPlanTab.performClick()
        // The floor plan replaces the gallery in the detail's container.
        assertTrue(launch.idleUntil { (detail.childFragmentManager.findFragmentById(R.id.container) as? FloorPlanFragment)?.view != null })

        // A development with no delivery date shows it as immediate.
        launch.navController.navigate(R.id.action_global_to_posting_detail, bundleOf("postingId" to "1029"))
        // The posting id is checked so that the earlier detail's view is not taken for the new
        // one.
        assertTrue(launch.idleUntil { (launch.screen as? PostingDetailFragment)?.takeIf { it.view != null }?.postingId == "1029" })
        val other = (launch.screen as PostingDetailFragment).binding.recyclerView
        assertTrue(launch.idleUntil {
            if (other.canScrollVertically(1)) other.scrollBy(0, 200)
            // The text must match exactly.
            launch.visibleTexts(other).contains("Entrega: Imediato")
        })
    }
}
