/*
 * Covers both paths of push messaging. A new token handed to RENewFirebaseMessagingService must
 * reach the stub server. Launches carrying notification extras must open a posting detail, a
 * ratings web view or an outside link. After firstRun, each case is a fresh AppLaunch with its own
 * extras bundle.
 */
package com.elriren.realestate

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.elriren.realestate.fcm.RENewFirebaseMessagingService
import com.elriren.realestate.listing.ui.RatingsWebviewFragment
import com.elriren.realestate.listing.ui.detail.PostingDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppLaunch
import start.JobTest

@RunWith(RobolectricTestRunner::class)
class PushNotificationsJobTest : JobTest() {
    @Test
    fun aNewTokenReachesTheServerAndANotificationOpensItsPostingItsWebViewOrItsLink() {
        // The service is created and given the token with no activity running. The AppLaunch that
        // is never launched is used only to idle until the server holds the token.
        Robolectric.buildService(RENewFirebaseMessagingService::class.java).create().get().onNewToken("token-1")
        val waiting = AppLaunch()
        assertTrue(waiting.idleUntil { server.notificationTokens().containsKey("token-1") })

        firstRun()
        val posting = AppLaunch().launch(bundleOf("posting_id" to "1001"))
        // The test waits for both the detail screen and the posting's title, so the posting's data
        // has loaded and the screen has not merely opened.
        assertTrue(posting.idleUntil { posting.screen is PostingDetailFragment && posting.visibleTexts().contains("Apartamento com varanda em Pinheiros") })

        val web = AppLaunch().launch(bundleOf("webview_url" to server.baseUrl + "ratings"))
        assertTrue(web.idleUntil { web.screen is RatingsWebviewFragment })
        // lastLoadedUrl comes from Robolectric's WebView shadow and shows that the URL was loaded
        // unchanged.
        assertEquals(server.baseUrl + "ratings", shadowOf((web.screen as RatingsWebviewFragment).binding.webView).lastLoadedUrl)

        val link = AppLaunch().launch(bundleOf("external_url" to "https://example.org/offer"))
        // For an external link the activity starts a VIEW intent. If nothing was started, started
        // is null and the next line throws.
        val started = shadowOf(link.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://example.org/offer"), started.data)
    }
}
