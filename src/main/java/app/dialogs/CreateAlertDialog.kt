/*
 * Bottom sheet inflated through data binding, whose close icon and two buttons each get a
 * ClickAction built with this sheet. showDialog stores the caller's accept callback in
 * onAcceptAction and then shows the sheet.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.base.BaseBottomSheetDialogFragment
import com.elriren.realestate.wimoveis.R
import app.databinding.DialogBindingBase
import common.ClickAction

class CreateAlertDialog : BaseBottomSheetDialogFragment() {

    lateinit var binding: DialogBindingBase
    var onAcceptAction: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_create_alert_redisenio,
            container,
            false
        )


        // Each view gets its own ClickAction instance, but all three are given the same sheet, so
        // any difference in what the three views do is decided outside this method.
        listOf(binding.closeImage,binding.secondaryButton,binding.primaryButton).forEach{ it.setOnClickListener(ClickAction(this)) }
        return binding.root
    }



    /**
     * Shows the sheet; a tap on its accept button runs onAccept.
     */
    fun showDialog(fragmentManager: FragmentManager, onAccept: () -> Unit) {
        // Stored before show, so the callback is already set when the sheet's views are created
        // and clicked.
        onAcceptAction = onAccept
        // The tag lets findFragmentByTag locate this sheet in the given manager.
        show(fragmentManager, "RECreateAlertDialogFragment")
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
