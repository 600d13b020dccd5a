/*
 * Drives the app through liking and unliking postings and checks the result both in the views and
 * in the server's favorites for the test user. The private helpers read posting cards three ways:
 * from a list laid out by hand, by binding a fresh holder for a feed position, or through the
 * drawable id behind a card's heart. The first test goes from the feed (a logged-out heart leads
 * to login) to the posting detail's gallery, then to the favorites screen and back to the feed.
 * The second test logs in through the view model and likes from the map's cards. Each step waits
 * with idleUntil for the server and the UI to agree before the next tap.
 */
package com.elriren.realestate.listing.ui

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.auth2.Resource
import app.dialogs.LikeDialogFragment
import app.listing.ui.ListingFragment
import app.listing.ui.MapListingsFragment
import app.listing.ui.PostingAdapter
import app.listing.ui.PostingAdapter2
import app.posting.PostingGalleryFragment
import app.search.Filter
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.listing.ui.detail.PostingDetailFragment
import app.search2.LocationRepositoryViewModel
import com.elriren.realestate.wimoveis.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppLaunch
import start.JobTest

@RunWith(RobolectricTestRunner::class)
class FavoritesJobTest : JobTest() {
    /** The feed's posting cards as laid out, once there are at least [count]. */
    private fun AppLaunch.cards(recycler: () -> RecyclerView?, count: Int): List<PostingAdapter2.PostingViewHolder> {
        // Starts empty and is overwritten on every poll, so only the last laid-out set is
        // returned.
        var cards = emptyList<PostingAdapter2.PostingViewHolder>()
        // The wait fails the test if fewer than count cards ever appear; with count 0 it ends as
        // soon as the list exists.
        assertTrue(idleUntil {
            val list = recycler() ?: return@idleUntil false
            // The list is measured and laid out by hand into a 1080 by 6000 frame so that it has
            // child views to read, and the tall frame leaves room for several cards.
            list.measure(0, 0); list.layout(0, 0, 1080, 6000)
            // The as? cast with mapNotNull drops holders of any other view type, so only posting
            // cards are counted.
            cards = (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) as? PostingAdapter2.PostingViewHolder }
            cards.size >= count
        })
        return cards
    }

    /** The feed's card of the posting titled [title], bound as the list binds it when scrolled to. */
    private fun AppLaunch.feedCard(title: String): PostingAdapter2.PostingViewHolder? {
        // Returns null until the home screen has exactly one ListingFragment with a view and a
        // recycler.
        val feed = (screen as? HomeFragment)?.childFragmentManager?.fragments?.filterIsInstance<ListingFragment>()
            ?.singleOrNull()?.takeIf { it.view != null }?.recyclerView ?: return null
        // Returns null while the adapter is of any other type.
        val adapter = feed.adapter as? PostingAdapter2 ?: return null
        // Creates and binds a new holder for each position instead of reading laid-out children,
        // so cards outside the visible area are found too. The first card whose title matches
        // wins, and an empty adapter gives null.
        return (0 until adapter.itemCount).firstNotNullOfOrNull { position ->
            (adapter.createViewHolder(feed, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
                as? PostingAdapter2.PostingViewHolder)?.takeIf { it.binding.titleText.text == title }
        }
    }

    /**
     * Gives the resource id of the drawable behind the card's favorite icon, through the
     * Robolectric shadow, so a test can compare it with icn_heart_on or icn_heart_off; it is null
     * when there is no such card.
     */
    private fun AppLaunch.heart(title: String) = feedCard(title)?.let { shadowOf(it.binding.favoriteIcon.background).createdFromResId }

    /**
     * Keeps the cards' order, which tests may ignore by comparing sets.
     */
    private fun AppLaunch.titles(cards: List<PostingAdapter2.PostingViewHolder>) = cards.map { it.binding.titleText.text.toString() }

    @Test
    fun aLoggedInUserLikesPostingsSeesThemInTheFavoritesListAndUnlikesOne() {
        // The postings liked below are 1001, 1002 and 1004, and the favorites list later shows
        // exactly these three titles.
        val titles = listOf("Apartamento com varanda em Pinheiros", "Cobertura duplex com piscina em Moema", "Apartamento 3 quartos no Itaim Bibi")
        firstRun(Filter(ListingSearch.FOR_SALE))
        // Logged out, a heart on a feed card leads to the login; once logged in, the user is back on the feed and the like applied.
        laterRun().run {
            // Waits for the first title to be bound before tapping it, since feedCard gives null
            // until then.
            assertTrue(idleUntil { feedCard(titles[0]) != null })
            feedCard(titles[0])!!.binding.favoriteIcon.performClick()
            assertTrue(idleUntil { navController.currentDestination!!.id == R.id.login_fragment && screen?.view != null })
            activity.findViewById<EditText>(R.id.etxt_email).setText("maria.silva@example.com")
            activity.findViewById<EditText>(R.id.etxt_password).setText("Senha123")
            activity.findViewById<View>(R.id.btn_login).performClick()
            // The like tapped before login counts: after login the server holds exactly "1001" and
            // the feed is shown again.
            assertTrue(idleUntil { navController.currentDestination!!.id == R.id.home_fragment && feedCard(titles[0]) != null && server.favorites("maria.silva@example.com") == listOf("1001") })
        }
        // A new launch finds the favorite from the earlier run still on the server before it likes
        // the second posting.
        val launch = laterRun()
        assertTrue(launch.idleUntil { launch.feedCard(titles[1]) != null && server.favorites("maria.silva@example.com") == listOf("1001") })
        launch.feedCard(titles[1])!!.binding.favoriteIcon.performClick()
        // The server list keeps the order of the likes, and the feed's heart turns on for the new
        // one.
        assertTrue(launch.idleUntil { server.favorites("maria.silva@example.com") == listOf("1001", "1002") && launch.heart(titles[1]) == R.drawable.icn_heart_on })

        // The third from the heart of the posting's detail (its gallery).
        launch.navController.navigate(R.id.action_global_to_posting_detail, bundleOf("postingId" to "1004"))
        // Looked up again on every call because the fragment may change; it is null until the
        // gallery has a view.
        val gallery = { (launch.screen as? PostingDetailFragment)?.childFragmentManager?.fragments?.filterIsInstance<PostingGalleryFragment>()?.singleOrNull()?.takeIf { it.view != null } }
        // The like is tapped only once the gallery's posting data has loaded.
        assertTrue(launch.idleUntil { gallery()?.viewModel?.bsrePosting?.value?.data != null })
        gallery()!!.btnLike.performClick()
        val detailHeart = { gallery()?.btnLike?.let { shadowOf(it.background).createdFromResId } }
        // A like from the detail needs no dialog: "1004" is appended at once and the gallery's
        // heart turns on.
        assertTrue(launch.idleUntil { server.favorites("maria.silva@example.com") == listOf("1001", "1002", "1004") && detailHeart() == R.drawable.icn_heart_on })
        // Its heart tapped again asks first, and the accepted dialog unlikes; a third tap likes again.
        gallery()!!.btnLike.performClick()
        // The confirm dialog is looked up by the "dialog" tag in the gallery's parent fragment
        // manager.
        val unlike = { gallery()?.parentFragmentManager?.findFragmentByTag("dialog") as? LikeDialogFragment }
        assertTrue(launch.idleUntil { unlike()?.view != null })
        unlike()!!.requireView().findViewById<android.view.View>(R.id.txt_accept).performClick()
        // Accepting removes only "1004", leaving the two earlier likes in their order, and turns
        // the heart off.
        assertTrue(launch.idleUntil { server.favorites("maria.silva@example.com") == listOf("1001", "1002") && detailHeart() == R.drawable.icn_heart_off })
        gallery()!!.btnLike.performClick()
        // The third tap likes again without a dialog, so "1004" is back at the end.
        assertTrue(launch.idleUntil { server.favorites("maria.silva@example.com") == listOf("1001", "1002", "1004") })
        launch.navController.popBackStack()

        // Null until the favorites screen has a view, which keeps cards() polling.
        val favoritesList = { (launch.screen as? FavoritePostingFragment)?.takeIf { it.view != null }?.binding?.recycler }
        launch.navController.navigate(R.id.to_favorities_listing_fragment)
        // Count 0 lets cards() return as soon as the list exists, and the outer wait runs until
        // the set of titles matches; the order of the list is not checked.
        assertTrue(launch.idleUntil { launch.titles(launch.cards(favoritesList, 0)).toSet() == titles.toSet() })
        // Waits for all three cards, then taps the heart of the second title; no dialog is
        // accepted on this screen.
        launch.cards(favoritesList, 3).first { it.binding.titleText.text == titles[1] }.binding.favoriteIcon.performClick()
        // Gone from the favorites list, and no longer liked in the feed.
        assertTrue(launch.idleUntil { launch.titles(launch.cards(favoritesList, 0)).toSet() == setOf(titles[0], titles[2]) })
        // Removing "1002" leaves the other two in their order.
        assertEquals(listOf("1001", "1004"), server.favorites("maria.silva@example.com"))
        launch.navController.popBackStack()
        // Back on the feed, the unliked posting's heart is off while the first one stays on.
        assertTrue(launch.idleUntil { launch.heart(titles[1]) == R.drawable.icn_heart_off && launch.heart(titles[0]) == R.drawable.icn_heart_on })
    }

    @Test
    fun fromTheMapsCardALikeReachesTheFavoritesListAndAnUnlikeAsksFirst() {
        val liked = "Apartamento com varanda em Pinheiros"
        firstRun(Filter(ListingSearch.FOR_SALE)).run {
            // Logs in directly through the view model instead of the login screen, so the later
            // run starts already logged in.
            val login = ViewModelProvider(activity, activity.viewModelFactory)[LocationRepositoryViewModel::class.java].login("maria.silva@example.com", "Senha123")
            // An empty observer keeps the LiveData active so that its value is updated and can be
            // polled.
            login.observeForever { }
            assertTrue(idleUntil { login.value is Resource.Success })
        }
        val launch = laterRun()
        // Cast without a check: the later run is expected to open on the home screen.
        val home = launch.screen as HomeFragment
        home.mapBtn.performClick()
        // Null until the map fragment is a child of home and has its view.
        val map = { home.childFragmentManager.fragments.filterIsInstance<MapListingsFragment>().singleOrNull()?.takeIf { it.view != null } }
        // The map's card of the posting with [id], bound as the card list binds it.
        fun card(id: String) = map()?.binding?.recycler?.let { list ->
            val adapter = list.adapter as PostingAdapter
            // indexOfFirst gives -1 for a missing id, which takeIf turns into null. A found index
            // is bound into a new holder of view type 0.
            adapter.currentList.indexOfFirst { it.postingId == id }.takeIf { it >= 0 }
                ?.let { adapter.createViewHolder(list, 0).apply { adapter.bindViewHolder(this, it) } }
        }
        // Resource id of the like button's background, or null while the card is missing.
        fun heart(id: String) = card(id)?.let { shadowOf(it.likeButton.background).createdFromResId }
        assertTrue(launch.idleUntil { card("1001") != null && card("1002") != null })
        card("1001")!!.likeButton.performClick()
        // The first like from the map asks nothing and reaches the server at once.
        assertTrue(launch.idleUntil { server.favorites("maria.silva@example.com") == listOf("1001") && heart("1001") == R.drawable.icn_heart_on })
        card("1002")!!.likeButton.performClick()
        // The second like is checked only by its heart, and the dialog step then shows that both
        // postings are on the server.
        assertTrue(launch.idleUntil { heart("1002") == R.drawable.icn_heart_on })
        // Unliking asks first; the posting stays liked until the dialog is accepted.
        card("1002")!!.likeButton.performClick()
        // The confirm dialog of the map is found in home's child fragment manager under the
        // "dialog" tag.
        val dialog = { home.childFragmentManager.findFragmentByTag("dialog") as? LikeDialogFragment }
        assertTrue(launch.idleUntil { dialog()?.view != null })
        // While the dialog is open nothing has been removed.
        assertEquals(listOf("1001", "1002"), server.favorites("maria.silva@example.com"))
        dialog()!!.requireView().findViewById<android.view.View>(R.id.txt_accept).performClick()
        assertTrue(launch.idleUntil { server.favorites("maria.silva@example.com") == listOf("1001") && heart("1002") == R.drawable.icn_heart_off })

        val favoritesList = { (launch.screen as? FavoritePostingFragment)?.takeIf { it.view != null }?.binding?.recycler }
        launch.navController.navigate(R.id.to_favorities_listing_fragment)
        // The exact list proves that only the posting that stayed liked, 1001, shows up.
        assertTrue(launch.idleUntil { launch.titles(launch.cards(favoritesList, 0)) == listOf(liked) })
    }
}
