/*
 * Asks the user to confirm switching an item's alerts to daily, using a generic binding whose
 * fields are relabelled in onCreateView. Cancel is wired there, but the activate button gets its
 * save listener only in onActivityCreated. By then the fragment-scoped AlertViewModel exists, and
 * that listener calls it.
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
import app.databinding.ContactBarBinding2
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class DailyAlertDialog : BaseDialogFragment(), FilterSelectionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: AlertViewModel
    lateinit var binding: ContactBarBinding2

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(AlertViewModel::class.java)
        // Kind 1 saves only when the arguments hold both CONST_ITEM_ID and CONST_ALERT_FREQUENCY;
        // otherwise the tap does nothing.
        binding.titleText.setOnClickListener(AlertFrequencyClickListener(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment, container, false)

        // With showsDialog true the fragment is shown as a separate dialog window rather than
        // inline in its container.
        showsDialog = true
        // The field names don't match their use here: detailText holds the title, priceText the
        // body, subtitleText the cancel button and titleText the activate button.
        binding.detailText.setText(R.string.alerts_alert_dialog_notification_daily_title)
        binding.priceText.setText(R.string.alerts_alert_dialog_notification_daily_text)
        binding.subtitleText.setText(R.string.cancel)
        binding.titleText.setText(R.string.alerts_alert_dialog_positive_active_button)

        binding.subtitleText.setOnClickListener(AlertFrequencyClickListener(this, 0))
        return binding.root
    }

    companion object {
        const val STABLE_VERSION = 0
    }
}
