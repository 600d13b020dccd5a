package app.strings

import com.elriren.realestate.wimoveis.R

/** Labels of the posting detail's contact buttons. */
object ButtonLabels {
    /** The request button, shown instead of call, e-mail and WhatsApp when the posting has a cronut link. */
    @JvmField
    val REQUEST = R.string.email_cronut
}
