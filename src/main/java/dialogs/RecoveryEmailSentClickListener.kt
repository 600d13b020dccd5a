/*
 * onClick ignores which view was clicked and dismisses the dialog the listener was built with.
 */
package dialogs

import android.view.View
import app.dialogs.PasswordRecoveryDialog

/**
 * The "e-mail sent" state of the password recovery dialog: its "Close" button closes the dialog
 * (the accept button, now "Resend", keeps asking for the e-mail again).
 */
class RecoveryEmailSentClickListener(private val dialog: PasswordRecoveryDialog, private val email: String) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
