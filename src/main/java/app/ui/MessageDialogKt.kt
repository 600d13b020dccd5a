/*
 * Builds and shows a themed AlertDialog with a message, an optional title and one positive button.
 */
package app.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.elriren.realestate.wimoveis.R

/**
 * A message with one button: the button (buttonText, "accept" when not given) runs onButtonClick,
 * and closing the dialog in any way runs onDismiss.
 */
fun Fragment.showMessageDialog(
    title: String? = getString(R.string.error_title), message: String,
    onDismiss: (() -> Unit)? = null,
    buttonText: Int? = null,
    onButtonClick: (() -> Unit)? = null
) {
    AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).apply {
        setMessage(message)
        // A null title leaves the dialog without a title bar text. The default title is read with
        // getString when the call is made.
        title?.let { setTitle(title) }
        // buttonText is a string resource id, not text. The positive button also closes the
        // dialog, so onButtonClick runs and then onDismiss.
        setPositiveButton(getString(buttonText ?: R.string.accept), DialogInterface.OnClickListener { _, _ -> onButtonClick?.invoke() })
        // With no onDismiss given, no dismiss listener is set at all.
        onDismiss?.let { setOnDismissListener { onDismiss() } }
    }.show()
}
