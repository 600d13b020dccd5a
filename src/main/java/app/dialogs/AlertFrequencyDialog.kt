/*
 * Shows a non-cancelable confirmation dialog for an alert's frequency, with titleText as the
 * confirm control and subtitleText as the cancel control. onCreateView inflates the layout, sets
 * the four texts and wires cancel. onActivityCreated, which Android calls afterwards, obtains
 * AlertViewModel and wires confirm. DialogClickListener2 handles both clicks using viewModel and
 * the dialog's arguments.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.alerts.AlertViewModel
import app.base.BaseDialogFragment
import app.common.FilterSelectionListener
import app.databinding.ContactBarBinding2 as DialogFragmentBinding
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class AlertFrequencyDialog : BaseDialogFragment(), FilterSelectionListener {

    lateinit var binding: DialogFragmentBinding
    lateinit var viewModel: AlertViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[AlertViewModel::class.java]
        // Wired only once viewModel is assigned, because the id 0 handler reads owner.viewModel.
        binding.titleText.setOnClickListener(DialogClickListener2(this, 0))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogFragmentBinding.inflate(inflater, container, false)
        // Back presses and outside taps no longer close the dialog, so only an explicit dismiss
        // does.
        isCancelable = false
        binding.detailText.setText(R.string.alerts_alert_dialog_notification_inmediate_title)
        binding.priceText.setText(R.string.alerts_alert_dialog_notification_inmediate_text)
        binding.subtitleText.setText(R.string.cancel)
        binding.titleText.setText(R.string.alerts_alert_dialog_positive_active_button)
        binding.subtitleText.setOnClickListener(DialogClickListener2(this, 1))
        return binding.root
    }
}
