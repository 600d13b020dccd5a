package app.dialogs

import android.view.View
import app.constants.ObserverDispatcher

/**
 * kind selects the action; only 0 logs out.
 */
class LogOutClickListener(val owner: LogOutUserDialog, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 0 confirms the logout, any other kind closes the dialog
        when (kind) {
            // Observing with the view lifecycle stops delivery once the dialog's view is
            // destroyed.
            0 -> owner.viewModel.logout().observe(owner.viewLifecycleOwner, ObserverDispatcher(owner))
            else -> owner.dismiss()
        }
    }
}
