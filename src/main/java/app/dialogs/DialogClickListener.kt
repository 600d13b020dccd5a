/*
 * Handles clicks in an email dialog: the INITIAL_STATE action only closes it, while any other
 * action submits the typed address.
 */
package app.dialogs

import android.view.View

internal class DialogClickListener(val owner: EmailDialogFragment, val action: Int) :
    View.OnClickListener {
  override fun onClick(view: View) {
    when (action) {
      INITIAL_STATE -> owner.dialog?.dismiss()
      else -> {
        // A null layout or field fails this check, so the click does nothing and the dialog stays
        // open.
        if (owner.emailInputLayout?.isErrorEnabled == false &&
                owner.emailInputField?.text.isNullOrEmpty().not()) {
          val email = owner.emailInputField!!.text.toString()
          // The address is stored before the listener is told about it.
          owner.viewModel.repository.saveEmail(email)
          owner.emailSubmitListener!!.onEmailSubmitted(email)
          owner.dialog?.dismiss()
        }
      }
    }
  }

  companion object {
    const val INITIAL_STATE = 0
  }
}
