/*
 * Shows a report form for a posting. It logs a ReportPostingEvent when its view is built, wires
 * the up button, the reason field and the report button to a ReportClickListener with actions 0, 1
 * and 2, and keeps a live character counter for the report text. A ListReportTypesDialogFragment
 * reports back through onReportTypeSelected, which stores the chosen id in ReportViewModel and
 * shows the matching name. The view model is obtained in onActivityCreated, after onCreateView, so
 * it must not be used while the view is being built.
 */
package com.elriren.realestate.listing.ui

import app.analytics.FirebaseEventTracker
import app.analytics.ReportPostingEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import app.databinding.ReportBaseBinding
import app.databinding.*
import app.dialogs.ListReportTypesDialogFragment
import app.listing.ui.ReportClickListener
import app.ui.addAfterTextChangedListener
import viewmodel.ReportViewModel
import javax.inject.Inject

class ReportFragment : BaseFragment(), FilterSelectionListener, ListReportTypesDialogFragment.ReportTypeListenerFragment {

    lateinit var binding: ReportBaseBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var fbAnalytics: FirebaseEventTracker
    lateinit var viewModel: ReportViewModel

    /**
     * The id is stored even when no loaded report type matches it. In that case, or when the types
     * are not loaded yet, the reason text is set to null and shows empty.
     */
    override fun onReportTypeSelected(itemSelected: String) {
        viewModel.selectedReportType.value = itemSelected

        val selectedReportType = viewModel.reportTypes.value?.firstOrNull { it.id == itemSelected }
        binding.reportReasonText.text = selectedReportType?.name
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(
            this,
            viewModelFactory,
        ).get(ReportViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The event is sent every time onCreateView runs, so a recreated view logs it again.
        fbAnalytics.track(ReportPostingEvent())

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_report,
            container,
            false,
        )

        binding.upButton.setOnClickListener(ReportClickListener(this, 0))
        binding.reportReasonText.setOnClickListener(
            ReportClickListener(this, 1),
        )

        // Called once up front so the counter shows "0/100" before any typing, and then again
        // after each edit.
        updateCounter()
        binding.etxtReport.addAfterTextChangedListener {
            updateCounter()
        }
        binding.reportButton.setOnClickListener(ReportClickListener(this, 2))

        return binding.root
    }

    fun updateCounter() {
        // Shows the current length over 100. The 100 is only displayed; this method does not cap
        // the input, so 120 characters reads "120/100".
        binding.characterCounter.text = "${binding.etxtReport.text.length}/100"
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
