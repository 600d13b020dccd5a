/*
 * Clickable span for an AskUserInfoDialog. A tap opens the terms-and-conditions URL from the
 * dialog's urlHelper with an ACTION_VIEW intent, and the span's text is drawn blue with no
 * underline.
 */
package app.dialogs

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.elriren.realestate.wimoveis.R

class UrlClickableSpan(val fragment: AskUserInfoDialog) : ClickableSpan() {
    override fun onClick(widget: View) {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(fragment.urlHelper.termsAndConditionsOfUse)
        )
        fragment.startActivity(browserIntent)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = fragment.context!!.getColor(R.color.blue_3A61EA)
    }
}
