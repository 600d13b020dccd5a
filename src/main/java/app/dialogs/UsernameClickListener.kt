/*
 * Handles clicks in the password recovery dialog. Only kind 0 does work: it starts a recovery
 * request for the typed username. Kinds 1, 2, 3 and all others just dismiss the dialog.
 */
package app.dialogs

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.auth2.ObserverDispatcher

class UsernameClickListener(private val owner: PasswordRecoveryDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val username = owner.binding.etxtInput.text.toString()
                // Skips the request while the progress bar is visible or the input is empty; for
                // example, an empty field leaves the dialog unchanged.
                if (owner.binding.progressBar.visibility != View.VISIBLE && username.isNotEmpty()) {
                    (owner.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(owner.view?.windowToken, 0)
                    // Observing with viewLifecycleOwner stops updates once the dialog's view is
                    // destroyed; ObserverDispatcher receives the owner and the username that was
                    // sent.
                    owner.viewModel.repository.recoverPassword(username).result.observe(owner.viewLifecycleOwner, ObserverDispatcher(owner, username))
                }
            }
            1 -> {
                owner.dismiss()
            }
            2 -> {
                owner.dismiss()
            }
            3 -> {
                owner.dismiss()
            }
            else -> {
                owner.dismiss()
            }
        }
    }
}
