/*
 * Handles taps on the delete-alert dialog's controls, choosing the action from the type fixed at
 * construction: close and cancel only dismiss, while delete sends the item id to the dialog's view
 * model.
 */
package app.dialogs

import android.view.View
import app.constants.ObserverDispatcher

class AlertDialogClickListener(
    private val deleteAlertDialog: DeleteAlertDialog,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0: close icon, 1: cancel button, anything else: delete button
        when (type) {
            0 -> {
                deleteAlertDialog.dismiss()
            }
            1 -> {
                deleteAlertDialog.dismiss()
            }
            else -> {
                // With no arguments or no "const_item_id" entry, nothing happens and the dialog
                // stays open.
                deleteAlertDialog.arguments?.let { bundle ->
                    val itemId = bundle.getString("const_item_id")
                    itemId?.let { id ->
                        val result = deleteAlertDialog.viewModelAlert.deleteAlert(id)
                        // Observation is bound to the dialog's view lifecycle owner, so it ends
                        // when that view is destroyed.
                        result.observe(
                            deleteAlertDialog.viewLifecycleOwner,
                            ObserverDispatcher(deleteAlertDialog)
                        )
                    }
                }
            }
        }
    }

}
