package com.elriren.realestate.activity.ui

import android.view.View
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
import discarded.viewmodel.DiscardedPostingsViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.JobTest

@RunWith(RobolectricTestRunner::class)
class MyActivityJobTest : JobTest() {
    @Test
    fun viewedContactedAndDiscardedPostingsAreListedUnderMyActivityTheDiscardedOneUntilRestored() {
        firstRun()
        val launch = laterRun()
        val login = launch.activity.viewModelFactory.create(LocationRepositoryViewModel::class.java)
            .login("maria.silva@example.com", "Senha123").also { it.observeForever { } }
        assertTrue(launch.idleUntil { login.value is Resource.Success })

        // One posting opened, a lead sent for another as the contact bar does it; each has its list.
        launch.navController.navigate(R.id.action_global_to_posting_detail, bundleOf("postingId" to "1003"))
        assertTrue(launch.idleUntil { launch.screen is PostingDetailFragment && launch.visibleTexts().isNotEmpty() })
        launch.activity.viewModelFactory.create(ContactedListingViewModel::class.java).repository.sendLead("1002", LeadType.FOR_CALL, "Olá").observeForever { }
        assertTrue(launch.idleUntil { server.leads().isNotEmpty() })
        // My activity's rows, by their ids, each open their list.
        launch.navController.navigate(R.id.action_global_to_my_activity)
        fun tap(id: Int) {
            assertTrue(launch.idleUntil { (launch.screen as? MyActivityFragment)?.view != null })
            launch.screen!!.requireView().findViewById<View>(id).performClick()
        }
        tap(R.id.txt_recently)
        assertTrue(launch.idleUntil { (launch.screen as? ViewedListingFragment)?.adapter?.itemCount == 1 })
        assertTrue(launch.idleUntil { (launch.screen as ViewedListingFragment).binding.recyclerView.childCount == 1 })
        launch.navController.popBackStack()
        tap(R.id.txt_contacted)
        assertTrue(launch.idleUntil { (launch.screen as? ContactedListingFragment)?.adapter?.itemCount == 1 })
        assertTrue(launch.idleUntil { (launch.screen as ContactedListingFragment).binding.recyclerView.childCount == 1 })
        launch.navController.popBackStack()

        // Another posting viewed since: the viewed list opened again shows it too.
        launch.navController.navigate(R.id.action_global_to_posting_detail, bundleOf("postingId" to "1004"))
        assertTrue(launch.idleUntil { launch.screen is PostingDetailFragment && launch.visibleTexts().contains("Apartamento 3 quartos no Itaim Bibi") })
        launch.navController.popBackStack()
        launch.navController.navigate(R.id.to_viewed_listing_fragment)
        assertTrue(launch.idleUntil { (launch.screen as? ViewedListingFragment)?.adapter?.itemCount == 2 })
        launch.navController.popBackStack()
        tap(R.id.txt_favorites)
        assertTrue(launch.idleUntil { launch.navController.currentDestination?.id == R.id.favorite_posting_fragment })
        launch.navController.popBackStack()
        tap(R.id.txt_alerts)
        assertTrue(launch.idleUntil { launch.screen is AlertsFragment })
        launch.navController.popBackStack()

        // Discarded as the gallery does it, then found under My activity's hidden postings.
        val discarded = ViewModelProvider(launch.activity, launch.activity.viewModelFactory).get(DiscardedPostingsViewModel::class.java)
        discarded.saveDiscardedPosting("1001")
        assertTrue(launch.idleUntil { server.discarded() == listOf("1001") })
        tap(R.id.txt_hidden)
        assertTrue(launch.idleUntil { (launch.screen as? DiscardedPostingFragment)?.adapter?.itemCount == 1 })
        assertTrue(launch.idleUntil { (launch.screen as DiscardedPostingFragment).binding.recyclerView.childCount == 1 })

        // Restored: the list opened again is empty.
        discarded.deleteDiscardedPosting("1001")
        assertTrue(launch.idleUntil { server.discarded().isEmpty() })
        launch.navController.popBackStack()
        tap(R.id.txt_hidden)
        assertTrue(launch.idleUntil { (launch.screen as? DiscardedPostingFragment)?.let { it.view != null && it.adapter.itemCount == 0 } == true })
    }
}
