package app.databinding

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

// Binding members under the names the listing screens use for them.

/** The empty state as a whole. */
val NoResultsBase.content: View get() = root
val NoResultsBase.image: ImageView get() = imgEmpty
val NoResultsBase.title: TextView get() = txtTitle
val NoResultsBase.subtitle: TextView get() = txtSubtitle
val NoResultsBase.button: Button get() = btnListing
val NoResultsBase.emptyImage: ImageView get() = imgEmpty
val NoResultsBase.emptyTitle: TextView get() = txtTitle
val NoResultsBase.emptySubtitle: TextView get() = txtSubtitle
val NoResultsBase.btnNewSearch: Button get() = btnListing
val NoResultsBase.emptyButton: Button get() = btnListing

val RecyclerBase.navigationButton: ImageView get() = image
val RecyclerBase.emptyState: NoResultsBase get() = noResults

val ListFooterBaseBinding.navigationButton: ImageButton get() = backButton
val ListFooterBaseBinding.createAlertButton: Button get() = actionButton

val ReportBaseBinding.etxtReport: EditText get() = reportEditText

val WebViewBaseBinding.webview: WebView get() = webView

val AppBarBaseBinding.recyclerPostingRecommended: RecyclerView get() = recyclerView

val ButtonBarBaseBinding.send: Button get() = acceptButton
val ButtonBarBaseBinding.close: Button get() = declineButton

val ActionBarBinding2.publisherImg: ImageView get() = iconImage
