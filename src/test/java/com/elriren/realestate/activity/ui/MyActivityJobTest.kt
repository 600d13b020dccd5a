/*
 * Drives the app under Robolectric through a login, posting details and the My activity screen,
 * whose rows open the viewed, contacted, favorite, alert and hidden lists. Views, leads and
 * discards are produced first, so each list's item count shows their effect, and the server's
 * recorded leads and discards are compared as ordered lists. Every wait goes through
 * launch.idleUntil inside assertTrue, so a condition that is never reached fails the test. The
 * order matters: posting 1005 must be discarded before 1001 for the list comparisons to hold, and
 * 1001 is restored last.
 */
package com.elriren.realestate.activity.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import app.auth2.Resource
import app.search2.LocationRepositoryViewModel
import androidx.core.os.bundleOf
import com.elriren.realestate.common.vo.LeadType
import com.elriren.realestate.listing.ui.ContactedListingFragment
import com.elriren.realestate.listing.ui.DiscardedPostingFragment
import com.elriren.realestate.listing.ui.ViewedListingFragment
import com.elriren.realestate.listing.ui.detail.PostingDetailFragment
import contacted.ContactedListingViewModel
import com.elriren.realestate.wimoveis.R
import app.dialogs.DiscardedDialogFragment
import app.posting.PostingGalleryFragment
import discarded.viewmodel.DiscardedPostingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.JobTest

@RunWith(RobolectricTestRunner::class)
class MyActivityJobTest : JobTest() {
    @Test
    fun viewedContactedAndDiscardedPostingsAreListedUnderMyActivityTheDiscardedOneUntilRestored() {
        // firstRun comes before laterRun, and only the launch that laterRun returns is driven; it
        // supplies the activity, the nav controller and the current screen.
        firstRun()
        val launch = laterRun()
        val login = launch.activity.viewModelFactory.create(LocationRepositoryViewModel::class.java)
            .login("maria.silva@example.com", "Senha123").also { it.observeForever { } }
        // The login LiveData is observed forever on the line above so that it is active, and the
        // test goes on only once it reports Resource.Success.
        assertTrue(launch.idleUntil { login.value is Resource.Success })

        // One posting opened, a lead sent for another as the contact bar does it; each has its list.
        launch.navController.navigate(R.id.action_global_to_posting_detail, bundleOf("postingId" to "1003"))
        // Waits until the detail shows some text, so posting 1003 has loaded before anything else
        // happens; this is the single entry the viewed list is expected to hold.
        assertTrue(launch.idleUntil { launch.screen is PostingDetailFragment && launch.visibleTexts().isNotEmpty() })
        // The lead is sent through the view model's repository rather than the contact bar, and is
        // observed so that it runs; posting 1002 is what the contacted list should then show.
        launch.activity.viewModelFactory.create(ContactedListingViewModel::class.java).repository.sendLead("1002", LeadType.FOR_CALL, "Olá").observeForever { }
        // Waits until the server has recorded at least one lead before the lists are opened.
        assertTrue(launch.idleUntil { server.leads().isNotEmpty() })
        // My activity's rows, by their ids, each open their list.
        launch.navController.navigate(R.id.action_global_to_my_activity)
        // Every tap first waits for My activity's view, because each popBackStack returns to that
        // screen and its view has to exist again before findViewById can succeed.
        fun tap(id: Int) {
            assertTrue(launch.idleUntil { (launch.screen as? MyActivityFragment)?.view != null })
            launch.screen!!.requireView().findViewById<View>(id).performClick()
        }
        tap(R.id.txt_recently)
        // The adapter count of 1 covers only the 1003 detail opened above.
        assertTrue(launch.idleUntil { (launch.screen as? ViewedListingFragment)?.adapter?.itemCount == 1 })
        // Two separate waits: the adapter's data first, then the rows actually laid out in the
        // RecyclerView.
        assertTrue(launch.idleUntil { (launch.screen as ViewedListingFragment).binding.recyclerView.childCount == 1 })
        launch.navController.popBackStack()
        tap(R.id.txt_contacted)
        // One contacted posting, the 1002 lead sent directly above.
        assertTrue(launch.idleUntil { (launch.screen as? ContactedListingFragment)?.adapter?.itemCount == 1 })
        assertTrue(launch.idleUntil { (launch.screen as ContactedListingFragment).binding.recyclerView.childCount == 1 })
        launch.navController.popBackStack()

        // Another posting viewed since: the viewed list opened again shows it too.
        launch.navController.navigate(R.id.action_global_to_posting_detail, bundleOf("postingId" to "1004"))
        // Waits for the 1004 title specifically, so the view is not mistaken for the previous
        // detail screen.
        assertTrue(launch.idleUntil { launch.screen is PostingDetailFragment && launch.visibleTexts().contains("Apartamento 3 quartos no Itaim Bibi") })
        launch.navController.popBackStack()
        // The viewed list is opened directly by its destination here, not through My activity's
        // row.
        launch.navController.navigate(R.id.to_viewed_listing_fragment)
        // Two entries now, 1003 and 1004.
        assertTrue(launch.idleUntil { (launch.screen as? ViewedListingFragment)?.adapter?.itemCount == 2 })
        // Goes back so that the next tap finds My activity on screen again.
        launch.navController.popBackStack()
        tap(R.id.txt_favorites)
        // Favorites are checked only by the destination reached, with no item count.
        assertTrue(launch.idleUntil { launch.navController.currentDestination?.id == R.id.favorite_posting_fragment })
        launch.navController.popBackStack()
        tap(R.id.txt_alerts)
        assertTrue(launch.idleUntil { launch.screen is AlertsFragment })
        launch.navController.popBackStack()

        // A posting's detail, whose discard button shows whether it is discarded, and a tap on it.
        fun tapDiscard(id: String, shownDiscarded: Boolean) {
            launch.navController.navigate(R.id.action_global_to_posting_detail, bundleOf("postingId" to id))
            assertTrue(launch.idleUntil { (launch.screen as? PostingDetailFragment)?.takeIf { it.view != null }?.postingId == id })
            val gallery = (launch.screen as PostingDetailFragment).childFragmentManager.findFragmentById(R.id.container) as PostingGalleryFragment
            // The discard button sits in the gallery child fragment; its images are awaited first,
            // so the button's state is read once the posting has loaded.
            assertTrue(launch.idleUntil { (gallery.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) > 0 })
            // isSelected is what tells discarded from not discarded, and it must match what the
            // caller expects before the tap.
            assertEquals(shownDiscarded, gallery.btnDiscarded.isSelected)
            gallery.btnDiscarded.performClick()
            // Lets the app idle once after the tap; the result is not asserted, and callers check
            // the outcome themselves.
            launch.idleUntil { true }
        }
        // Discarded from its detail, which asks the first time.
        tapDiscard("1005", false)
        // The first discard opens a confirmation dialog inside the detail; single() fails if there
        // is none or more than one.
        val ask = (launch.screen as PostingDetailFragment).childFragmentManager.fragments.filterIsInstance<DiscardedDialogFragment>().single()
        ask.requireView().findViewById<View>(R.id.txt_accept).performClick()
        // The server's list must be exactly this one id, which proves the dialog's accept button
        // sent the discard.
        assertTrue(launch.idleUntil { server.discarded() == listOf("1005") })
        launch.navController.popBackStack()
        // Another discarded as the gallery does it, before its detail was opened; both are under My activity's hidden postings.
        ViewModelProvider(launch.activity, launch.activity.viewModelFactory).get(DiscardedPostingsViewModel::class.java).saveDiscardedPosting("1001")
        // Order matters: the second discard is appended after 1005.
        assertTrue(launch.idleUntil { server.discarded() == listOf("1005", "1001") })
        tap(R.id.txt_hidden)
        // Both discarded postings appear in the hidden list.
        assertTrue(launch.idleUntil { (launch.screen as? DiscardedPostingFragment)?.adapter?.itemCount == 2 })
        assertTrue(launch.idleUntil { (launch.screen as DiscardedPostingFragment).binding.recyclerView.childCount > 0 })
        launch.navController.popBackStack()

        // Restored from its detail, which shows it discarded: the list opened again holds the other one.
        tapDiscard("1001", true)
        // Only 1005 remains discarded on the server.
        assertTrue(launch.idleUntil { server.discarded() == listOf("1005") })
        launch.navController.popBackStack()
        tap(R.id.txt_hidden)
        // Checks the view and the count in one condition, because the list opened again is a new
        // fragment whose adapter is read only once its view exists.
        assertTrue(launch.idleUntil { (launch.screen as? DiscardedPostingFragment)?.let { it.view != null && it.adapter.itemCount == 1 } == true })
    }
}
