package com.elriren.realestate

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import app.network.BaseUrlInterceptor
import com.elriren.realestate.fcm.RENewFirebaseMessagingService
import com.elriren.realestate.listing.ui.RatingsWebviewFragment
import com.elriren.realestate.listing.ui.detail.PostingDetailFragment
import com.elriren.realestate.wimoveis.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppLaunch
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class PushNotificationsJobTest {
    private val server = StubServer().start().also { System.setProperty(BaseUrlInterceptor.PROPERTY, it.baseUrl) }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(BaseUrlInterceptor.PROPERTY)
    }

    @Test
    fun aNewTokenReachesTheServerAndANotificationOpensItsPostingItsWebViewOrItsLink() {
        Robolectric.buildService(RENewFirebaseMessagingService::class.java).create().get().onNewToken("token-1")
        val waiting = AppLaunch()
        assertTrue(waiting.idleUntil { server.notificationTokens().containsKey("token-1") })

        val first = AppLaunch().launch()
        assertTrue(first.idleUntil { first.navController.currentDestination?.id == R.id.welcome_onboarding })
        val posting = AppLaunch().launch(bundleOf("posting_id" to "1001"))
        assertTrue(posting.idleUntil { posting.screen is PostingDetailFragment && posting.visibleTexts().contains("Apartamento com varanda em Pinheiros") })

        val web = AppLaunch().launch(bundleOf("webview_url" to server.baseUrl + "ratings"))
        assertTrue(web.idleUntil { web.screen is RatingsWebviewFragment })
        assertEquals(server.baseUrl + "ratings", shadowOf((web.screen as RatingsWebviewFragment).binding.webView).lastLoadedUrl)

        val link = AppLaunch().launch(bundleOf("external_url" to "https://example.org/offer"))
        val started = shadowOf(link.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://example.org/offer"), started.data)
    }
}
