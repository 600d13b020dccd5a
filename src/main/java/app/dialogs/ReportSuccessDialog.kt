package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import common.ClickAction
import app.base.BaseDialogFragment
import app.databinding.TermsBindingBase as DialogFragmentReportSuccessBinding
/**
 * Confirmation dialog whose only wired control is actionText (its accept button), handled by
 * ClickAction with this dialog as owner.
 */
class ReportSuccessDialog : BaseDialogFragment() {

    lateinit var binding: DialogFragmentReportSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogFragmentReportSuccessBinding.inflate(inflater, container, false)
        // The listener holds the dialog itself, so it can act on the fragment rather than just the
        // view.
        binding.actionText.setOnClickListener(ClickAction(this))
        return binding.root
    }
}
