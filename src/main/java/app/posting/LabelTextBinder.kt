package app.posting

import android.widget.TextView
import app.alerts.create.DisplayableFeature
import app.ui.setSpannableOrHide

fun bindLabelText(
    view: TextView?,
    viewName: String,
    holder: PostingDetailAdapter.PostingViewHolder.FeaturesViewHolder,
    features: List<DisplayableFeature>?,
    label: String,
    textView: TextView,
) {
    // The given view must be present; the message names the expression it came from
    if (view == null) throw NullPointerException("$viewName must not be null")
    // Only reached when the view is non-null; the spannable from the holder may hide the text view
    // instead of setting it.
    textView.setSpannableOrHide(holder.featureText(features, label))
}
