package dialogs

import android.view.View
import app.auth2.ObserverDispatcher
import app.dialogs.PasswordRecoveryDialog

/**
 * The "e-mail sent" state of the password recovery dialog: its button asks for the e-mail again.
 */
class RecoveryEmailSentClickListener(private val dialog: PasswordRecoveryDialog, private val email: String) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.viewModel.repository.recoverPassword(email).result.observe(dialog.viewLifecycleOwner, ObserverDispatcher(dialog, email))
    }
}
