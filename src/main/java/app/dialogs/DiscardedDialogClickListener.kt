/*
 * Handles the discarded dialog's buttons: type 0 dismisses and then runs the accept callback, and
 * any other type only dismisses.
 */
package app.dialogs

import android.view.View

class DiscardedDialogClickListener(
    private val discardedDialogFragment: DiscardedDialogFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                discardedDialogFragment.dismiss()
                // The !! throws if no callback was set before the tap.
                discardedDialogFragment.onAcceptCallback!!.invoke()
            }
            else -> {
                discardedDialogFragment.dismiss()
            }
        }
    }

}
