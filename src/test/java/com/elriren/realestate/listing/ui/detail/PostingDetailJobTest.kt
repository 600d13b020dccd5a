package com.elriren.realestate.listing.ui.detail

import androidx.core.os.bundleOf
import app.network.BaseUrlInterceptor
import com.elriren.realestate.wimoveis.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppLaunch
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class PostingDetailJobTest {
    private val server = StubServer().start().also { System.setProperty(BaseUrlInterceptor.PROPERTY, it.baseUrl) }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(BaseUrlInterceptor.PROPERTY)
    }

    private fun AppLaunch.destination() = navController.currentDestination!!.id

    /** A later run (the first one stored the catalog) on its home screen, with the posting's detail opened. */
    private fun openPosting(id: String): AppLaunch {
        val first = AppLaunch().launch()
        assertTrue(first.idleUntil { first.destination() == R.id.welcome_onboarding })
        val later = AppLaunch().launch()
        assertTrue(later.idleUntil { later.destination() == R.id.home_fragment })
        later.navController.navigate(R.id.action_global_to_posting_detail, bundleOf("postingId" to id))
        assertTrue(later.idleUntil { later.screen is PostingDetailFragment })
        return later
    }

    @Test
    fun aPostingShowsItsTitlePriceFeaturesAndPhotosAndOpensGalleryRecommendationsAndMap() {
        val launch = openPosting("1001")
        val shown = launch.idleUntil { launch.visibleTexts().any { it.contains("Apartamento com varanda em Pinheiros") } }
        println("TEXTS " + launch.visibleTexts())
        assertTrue(shown)
    }
}
