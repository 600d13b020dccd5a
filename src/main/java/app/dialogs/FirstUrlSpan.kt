/*
 * Clickable text span that opens the terms-and-conditions address from the fragment's urlHelper
 * with an ACTION_VIEW intent, drawn without an underline.
 */
package app.dialogs

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class FirstUrlSpan(private val fragment: ContactFormFragment2) : ClickableSpan() {
    override fun onClick(widget: View) {
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(fragment.urlHelper.termsAndConditionsOfUse)
        )
            .let { fragment.startActivity(it) }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        // A fixed RGB value replaces the default link color.
        ds.color = Color.rgb(13, 98, 78)
    }
}
