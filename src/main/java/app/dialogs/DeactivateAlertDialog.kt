/*
 * Builds a confirmation dialog for deactivating an alert that cannot be cancelled. It inflates a
 * data-bound layout and fills its four text views from string resources. Two of those text views
 * act as buttons: one gets its click handler when the view is created, and the other only after
 * the alert view model is obtained from the injected factory.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.alerts.AlertViewModel
import app.base.BaseDialogFragment
import app.common.FilterSelectionListener
import app.databinding.ContactBarBinding2 as DialogFragmentBinding
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class DeactivateAlertDialog : BaseDialogFragment(), FilterSelectionListener {

    private lateinit var binding: DialogFragmentBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onActivityCreated; because it is lateinit, reading it before then throws.
     */
    lateinit var viewModel: AlertViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment, container, false)

        // Back presses and taps outside the dialog do not dismiss it.
        isCancelable = false

        binding.detailText.setText(R.string.alerts_alert_dialog_delete_notificacion_title)
        binding.priceText.setText(R.string.alerts_alert_dialog_delete_notificacion_text)
        binding.subtitleText.setText(R.string.cancel)
        binding.titleText.setText(R.string.alert_alert_dialog_positive_deactivate_buttom)

        binding.subtitleText.setOnClickListener(ClickListener(this, 0))

        return binding.root
    }


    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[AlertViewModel::class.java]

        // Attached here, after viewModel is assigned, so no tap can reach this handler before that
        // lateinit property is initialized.
        binding.titleText.setOnClickListener(ClickListener(this, 1))
    }

}
