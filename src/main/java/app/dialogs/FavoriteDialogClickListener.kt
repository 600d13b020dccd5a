/*
 * Handles clicks on the favorite dialog's buttons. Every kind dismisses the owner first, and only
 * kind 1 then calls owner.onAccept, which must be set by then.
 */
package app.dialogs

import android.view.View

class FavoriteDialogClickListener(private val owner: LikeDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                owner.dismiss()
            }
            1 -> {
                owner.dismiss()
                owner.onAccept!!.invoke()
            }
            else -> {
                owner.dismiss()
            }
        }
    }
}
