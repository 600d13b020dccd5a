/*
 * Click listener shared by DailyAlertDialog's buttons. The saving branch needs both argument keys,
 * does nothing when either is missing, and passes the returned LiveData to ObserverDispatcher for
 * the dialog's view lifecycle.
 */
package app.dialogs

import android.view.View
import app.constants.ObserverDispatcher

class AlertFrequencyClickListener(val owner: DailyAlertDialog, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 0 closes the dialog, any other kind saves the alert frequency from the arguments
        when (kind) {
            0 -> owner.dismiss()
            else -> if (owner.arguments?.getString("CONST_ITEM_ID") != null) {
                if (owner.arguments?.getString("CONST_ALERT_FREQUENCY") != null) {
                    owner.viewModel.setAlertFrequency(owner.arguments?.getString("CONST_ITEM_ID")!!, owner.arguments?.getString("CONST_ALERT_FREQUENCY")!!).observe(owner.viewLifecycleOwner, ObserverDispatcher(owner))
                }
            }
        }
    }
}
