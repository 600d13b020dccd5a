/*
 * Shows hidden contact data in a description as a tappable label. A tap is forwarded to the
 * holder's listener, and the colour comes from the holder's item view context.
 */
package app.posting

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.elriren.realestate.wimoveis.R

/**
 * The clickable label that hides contact data in a posting's description: a tap asks the listener to show the full
 * description, and the label is drawn in the accent colour without the link underline.
 */
class ContactDataSpan(private val holder: PostingDetailAdapter.PostingViewHolder.DescriptionViewHolder) : ClickableSpan() {

    override fun onClick(widget: View) {
        // The span only forwards the tap; the listener decides what showing the full description
        // does.
        holder.listener.onDescriptionMoreClick()
    }

    /**
     * Runs before each draw of the span's text; clearing the underline here overrides
     * ClickableSpan's default link style.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = holder.itemView.context.getColor(R.color.blue_3A61EA)
    }
}
