/*
 * Keeps link navigation inside the ratings WebView by reloading each requested URL itself.
 */
package app.listing.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elriren.realestate.listing.ui.RatingsWebviewFragment
import java.util.HashMap

class RatingsWebViewClient constructor(val fragment: RatingsWebviewFragment) : WebViewClient() {

    // Every navigation is loaded in this same WebView, without extra headers.
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()

        view.loadUrl(url, HashMap<String, String>())
        // Returning true marks the load as handled, so the WebView skips its default handling.
        return true

    }
}
