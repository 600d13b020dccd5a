/*
 * Inflates the dialog_ask_user_info layout as this dialog's view and does no other setup; passing
 * false leaves attaching the view to the fragment framework.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.common.FilterSelectionListener
import com.elriren.realestate.wimoveis.R

class AskUserInfoDialog2 : BaseDialogFragment(), FilterSelectionListener {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_ask_user_info, container, false)
    }
}
