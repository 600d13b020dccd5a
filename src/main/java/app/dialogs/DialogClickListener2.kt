/*
 * Routes AlertFrequencyDialog clicks by id either to submitting its arguments or to dismissing the
 * dialog.
 */
package app.dialogs

import android.view.View
import app.constants.ObserverDispatcher

class DialogClickListener2(
    private val owner: AlertFrequencyDialog,
    private val id: Int,
) : View.OnClickListener {

    // id 0 confirms the alert frequency, any other id dismisses the dialog
    override fun onClick(it: View) {
        when (id) {
            0 -> {
                // If either argument is missing, the click does nothing and the dialog stays open.
                if (owner.arguments?.getString("CONST_ITEM_ID") != null && owner.arguments?.getString("CONST_ALERT_FREQUENCY") != null) {
                    // The result is observed with viewLifecycleOwner, so observation is bound to
                    // the dialog's view.
                    owner.viewModel.setAlertFrequency(owner.arguments?.getString("CONST_ITEM_ID")!!, owner.arguments?.getString("CONST_ALERT_FREQUENCY")!!)
                        .observe(owner.viewLifecycleOwner, ObserverDispatcher(owner))
                }
            }
            else -> owner.dismiss()
        }
    }
}
