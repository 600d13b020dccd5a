package common

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import app.dialogs.AskUserInfoDialog3
import app.dialogs.CreateAlertDialog
import app.dialogs.FinishedPostingFragment
import app.dialogs.InfoSearchKeywordFragment
import app.dialogs.MorePropertyDialog
import app.dialogs.ReportSuccessDialog
import app.dialogs.ZoneWithoutPropertiesDialog
import com.elriren.realestate.MaintenanceFragment
import com.elriren.realestate.wimoveis.R

/**
 * One click listener for several buttons: the constructor fixes kind, which selects what a click
 * does. A new button adds a constructor and its branch.
 */
class ClickAction private constructor(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * Kind 0: the maintenance screen's button opens the portal's web site in the browser.
     */
    constructor(fragment: MaintenanceFragment) : this(0, fragment)

    /**
     * Kind 1: the close or accept button of a dialog that only informs; a tap closes it.
     */
    constructor(dialog: AskUserInfoDialog3) : this(1, dialog)

    constructor(dialog: FinishedPostingFragment) : this(1, dialog)

    constructor(dialog: InfoSearchKeywordFragment) : this(1, dialog)

    constructor(dialog: MorePropertyDialog) : this(1, dialog)

    constructor(dialog: ReportSuccessDialog) : this(1, dialog)

    constructor(dialog: ZoneWithoutPropertiesDialog) : this(1, dialog)

    /**
     * Kind 2: the create-alert sheet's close, skip and accept buttons share this listener; every
     * tap closes the sheet and accept also runs the sheet's onAcceptAction.
     */
    constructor(dialog: CreateAlertDialog) : this(2, dialog)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as MaintenanceFragment
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.portal_url))))
            }

            1 -> (target as DialogFragment).dismiss()

            2 -> {
                val dialog = target as CreateAlertDialog
                dialog.dismiss()
                if (view.id == R.id.btn_acept) {
                    dialog.onAcceptAction?.invoke()
                }
            }
        }
    }
}
