/*
 * Hosts a WebView that loads the ratings address from the navigation arguments, with JavaScript
 * enabled and page handling given to RatingsWebViewClient. The same argument also becomes the
 * WebView's transition name. All setup happens in onCreateView, where the back button is also
 * wired to a ClickAction built from this fragment.
 */
package com.elriren.realestate.listing.ui

import javax.inject.Inject
import app.core.ListingDialogFragment as ClickAction
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import app.databinding.WebViewBaseBinding
import app.databinding.*
import app.listing.ui.RatingsWebViewClient
import app.listing.ui.RatingsWebviewFragmentArgs
import app.alerts.create.ProfileViewModel

class RatingsWebviewFragment : BaseFragment(), FilterSelectionListener {

    lateinit var binding: WebViewBaseBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ratings_webview,
            container,
            false,
        )
        val webView = binding.webview
        // The ratingsWebView argument serves two roles: it is the transition name here, and
        // through toString() it is the URL loaded below.
        webView.transitionName = RatingsWebviewFragmentArgs.fromBundle(
            arguments ?: Bundle(),
        ).ratingsWebView
        val viewModel =
            ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        binding.webViewBackButton.setOnClickListener(ClickAction(this))
        // JavaScript is enabled before loadUrl, so the first page already runs with it; the lint
        // warning for this is suppressed on the method.
        webView.settings.javaScriptEnabled = true
        val webViewUrl = RatingsWebviewFragmentArgs.fromBundle(
            arguments ?: Bundle(),
        ).ratingsWebView.toString()
        webView.webViewClient = RatingsWebViewClient(this)
        // An empty header map is passed, so the request carries no extra headers.
        val extraHeaders = HashMap<String?, String?>()
        webView.loadUrl(webViewUrl, extraHeaders)

        return binding.root
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
