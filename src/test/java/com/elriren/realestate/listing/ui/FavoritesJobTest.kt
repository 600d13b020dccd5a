package com.elriren.realestate.listing.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.auth2.Resource
import app.alerts.create.ListingViewModel
import app.listing.ui.PostingAdapter2
import app.network.BaseUrlInterceptor
import app.search2.LocationRepositoryViewModel
import com.elriren.realestate.wimoveis.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppLaunch
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class FavoritesJobTest {
    private val server = StubServer().start().also { System.setProperty(BaseUrlInterceptor.PROPERTY, it.baseUrl) }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(BaseUrlInterceptor.PROPERTY)
    }

    /** A later run of the app, on the home screen. */
    private fun home(): AppLaunch {
        val launch = AppLaunch().launch()
        assertTrue(launch.idleUntil { launch.navController.currentDestination!!.id == R.id.home_fragment })
        return launch
    }

    /** The feed's posting cards as laid out, once there are at least [count]. */
    private fun AppLaunch.cards(recycler: () -> RecyclerView?, count: Int): List<PostingAdapter2.PostingViewHolder> {
        var cards = emptyList<PostingAdapter2.PostingViewHolder>()
        assertTrue(idleUntil {
            val list = recycler() ?: return@idleUntil false
            list.measure(0, 0); list.layout(0, 0, 1080, 6000)
            cards = (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) as? PostingAdapter2.PostingViewHolder }
            cards.size >= count
        })
        return cards
    }

    private fun AppLaunch.titles(cards: List<PostingAdapter2.PostingViewHolder>) = cards.map { it.binding.titleText.text.toString() }

    @Test
    fun aLoggedInUserLikesPostingsSeesThemInTheFavoritesListAndUnlikesOne() {
        AppLaunch().launch().let { first -> assertTrue(first.idleUntil { first.navController.currentDestination!!.id == R.id.welcome_onboarding }) }
        home().run {
            val login = ViewModelProvider(activity, activity.viewModelFactory)[LocationRepositoryViewModel::class.java].login("maria.silva@example.com", "Senha123")
            login.observeForever { }
            assertTrue(idleUntil { login.value is Resource.Success })
        }
        val launch = home()
        // The likes as the feed's cards send them, through the feed's view model.
        val feed = ViewModelProvider(launch.activity, launch.activity.viewModelFactory)[ListingViewModel::class.java]
        for (id in listOf("1001", "1002", "1004")) {
            val like = feed.likePosting(id, true).also { it.observeForever { } }
            assertTrue(launch.idleUntil { like.value is Resource.Success })
        }
        assertEquals(setOf("1001", "1002", "1004"), server.favorites("maria.silva@example.com").toSet())

        launch.navController.navigate(R.id.to_favorities_listing_fragment)
        val favoritesList = { (launch.screen as? FavoritePostingFragment)?.takeIf { it.view != null }?.binding?.recycler }
        val titles = listOf("Apartamento com varanda em Pinheiros", "Cobertura duplex com piscina em Moema", "Apartamento 3 quartos no Itaim Bibi")
        assertTrue(launch.idleUntil { launch.titles(launch.cards(favoritesList, 0)).toSet() == titles.toSet() })

        launch.cards(favoritesList, 3).first { it.binding.titleText.text == titles[1] }.binding.favoriteIcon.performClick()
        assertTrue(launch.idleUntil { server.favorites("maria.silva@example.com").toSet() == setOf("1001", "1004") })
    }
}
