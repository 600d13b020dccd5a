/*
 * Handles a click for a DeactivateAlertDialog, with index choosing the action: 0 closes the
 * dialog, and any other value sends the item id and state from the dialog's arguments to
 * setAlertEnabled.
 */
package app.dialogs

import android.view.View
import app.constants.ObserverDispatcher

class ClickListener(val dialog: DeactivateAlertDialog, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (index == 0) {
            dialog.dismiss()
        } else {
            if (dialog.arguments?.getString("CONST_ITEM_ID") != null) {
                // Bundle.getBoolean returns false for a missing key, so this check only fails when
                // arguments is null, and a missing CONST_STATE is sent as false.
                if (dialog.arguments?.getBoolean("CONST_STATE") != null){
                    val id = dialog.arguments?.getString("CONST_ITEM_ID")!!
                    val state = dialog.arguments?.getBoolean("CONST_STATE")!!

                    dialog.viewModel.setAlertEnabled(id, state).observe(
                        dialog.viewLifecycleOwner, ObserverDispatcher(dialog))
                }
            }
        }
    }
}
