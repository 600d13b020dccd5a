/*
 * Turns a piece of text into a link. A tap reads termsAndConditionsOfUse from the contact form
 * fragment's urlHelper and starts an ACTION_VIEW intent for it. The text is drawn exactly like
 * ContactLinkSpan: fixed opaque color, no underline.
 */
package app.listing.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.elriren.realestate.listing.ui.ContactFormFragment

class ContactUrlSpan(private val contactFormFragment: ContactFormFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        val browserString = contactFormFragment.urlHelper.termsAndConditionsOfUse
        val browserUri = Uri.parse(browserString)
        contactFormFragment.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                browserUri
            )
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = Color.argb(255, 58, 97, 234)
    }
}
