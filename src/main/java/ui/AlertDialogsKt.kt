/*
 * Builds the themed dialog and shows it at once.
 */
package ui

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.elriren.realestate.wimoveis.R

/**
 * An error dialog with one button: requestCode is the button's text (a string resource), and the
 * button runs primaryButtonClickListener. Closing the dialog without the button (back, or a touch
 * outside) runs dismissListener instead.
 */
fun Fragment.showAlertDialog(
    title: String?,
    message: String,
    primaryButtonClickListener: () -> Unit,
    requestCode: Int,
    dismissListener: () -> Unit
) {
    // requireContext throws if the fragment is not attached, so call this only while it is.
    AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).apply {
        title?.let { setTitle(it) }
        setMessage(message)
        setPositiveButton(requestCode) { _, _ -> primaryButtonClickListener() }
        // The positive button closes the dialog without a cancel, so dismissListener never runs
        // after it.
        setOnCancelListener { dismissListener() }
    }.show()
}
