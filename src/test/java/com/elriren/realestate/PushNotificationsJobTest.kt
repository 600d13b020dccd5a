package com.elriren.realestate

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import app.network.BaseUrlInterceptor
import com.elriren.realestate.fcm.RENewFirebaseMessagingService
import com.elriren.realestate.listing.ui.RatingsWebviewFragment
import com.elriren.realestate.wimoveis.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppLaunch
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class PushNotificationsJobTest {
    private val server = StubServer().start().also { System.setProperty(BaseUrlInterceptor.PROPERTY, it.baseUrl) }

    @Before
    fun laterRun() {
        RuntimeEnvironment.getApplication().getSharedPreferences("wimoveisWMBR_prod_shared_pref_3", Context.MODE_PRIVATE)
            .edit().putBoolean("first_run", false).commit()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(BaseUrlInterceptor.PROPERTY)
    }

    @Test
    fun aNewTokenReachesTheServerAndANotificationOpensItsWebViewOrItsLink() {
        Robolectric.buildService(RENewFirebaseMessagingService::class.java).create().get().onNewToken("token-1")
        val waiting = AppLaunch()
        assertTrue(waiting.idleUntil { server.notificationTokens().containsKey("token-1") })

        val web = AppLaunch().launch(bundleOf("webview_url" to server.baseUrl + "ratings"))
        assertTrue(web.idleUntil { web.screen is RatingsWebviewFragment })
        assertEquals(server.baseUrl + "ratings", shadowOf((web.screen as RatingsWebviewFragment).binding.webView).lastLoadedUrl)

        val link = AppLaunch().launch(bundleOf("external_url" to "https://example.org/offer"))
        val started = shadowOf(link.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://example.org/offer"), started.data)
    }
}
