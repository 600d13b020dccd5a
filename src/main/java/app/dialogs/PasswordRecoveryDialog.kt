/*
 * Requests password recovery by e-mail, using a generic input layout whose title, message, buttons
 * and input field are set up in onCreateView. Typed text is checked live against
 * Patterns.EMAIL_ADDRESS. The accept and cancel buttons get listeners of kinds 0 and 1. The
 * fragment-scoped PasswordRecoveryViewModel is created later, in onActivityCreated. The dialog
 * uses the AppCompat light alert theme.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseDialogFragment
import app.common.FilterSelectionListener
import app.databinding.DialogBaseBinding as InputDialogBaseBinding
import app.databinding.btnAccept
import app.databinding.btnCancel
import app.databinding.lytRoot
import app.databinding.txtMessage
import app.dialogs.UsernameClickListener as PasswordRecoveryClickListener
import app.ui.addAfterTextChangedListener
import app.ui.setErrorResource
import androidx.appcompat.R as AppsFlyerR
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class PasswordRecoveryDialog : BaseDialogFragment(), FilterSelectionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: PasswordRecoveryViewModel
    lateinit var binding: InputDialogBaseBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(PasswordRecoveryViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_input, container, false)

        // The transparent background removes the default window frame, and the title feature is
        // turned off before the returned view is set as content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding.txtTitle.setText(R.string.login_recovery_pass_title)
        binding.txtMessage.setText(R.string.login_recovery_pass_msg)

        binding.btnAccept.setText(R.string.accept)
        binding.btnCancel.setText(R.string.cancel)

        binding.lytInput.visibility = View.VISIBLE
        // Shows an error on the input while the text is not a valid e-mail address
        binding.etxtInput.addAfterTextChangedListener {
            binding.lytInput.setErrorResource(
                when {
                    it.isNullOrEmpty() -> R.string.error_email
                    !Patterns.EMAIL_ADDRESS.matcher(it).matches() -> R.string.error_valid_mail
                    else -> null
                }
            )
        }

        binding.btnAccept.visibility = View.VISIBLE
        // Tints the indeterminate spinner by multiplying its pixels with colorPrimary.
        binding.progressBar.indeterminateDrawable.setColorFilter(
            requireContext().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY
        )

        binding.btnAccept.setOnClickListener(PasswordRecoveryClickListener(this, 0))
        binding.btnCancel.setOnClickListener(PasswordRecoveryClickListener(this, 1))

        return binding.lytRoot
    }

    override fun getTheme(): Int {
        return AppsFlyerR.style.Theme_AppCompat_Light_Dialog_Alert
    }

    companion object {
        const val STABLE_VERSION = 0
    }
}
