/*
 * Handles taps on the report screen, choosing its action from the integer given at construction.
 * It reads and writes the owning ReportFragment's view model, binding and arguments. The send
 * branch starts a request only once a report type is chosen and the comment box is not empty.
 */
package app.listing.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.account.ReportRequest2
import app.auth2.ResponseObserver
import app.dialogs.ListReportTypesDialogFragment
import com.elriren.realestate.listing.ui.ReportFragment
import com.elriren.realestate.wimoveis.R

// type 0: go back, 1: pick a report type, otherwise: send the report
class ReportClickListener(private val fragment: ReportFragment,
                          private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                fragment.requireActivity().onBackPressed();
            }

            1 -> {
                ListReportTypesDialogFragment().also { dialog ->
                    dialog.setTargetFragment(fragment, 7);
                    dialog.setData(fragment.viewModel.reportTypes);
                    dialog.show(fragment.parentFragmentManager, "single_choice_dialog");
                }
            }

            else -> {
                val selectedReportType = fragment.viewModel.selectedReportType.value
                // A selected report type and non-empty comment text are both required; if either
                // is missing, control falls through to the alert below.
                if (selectedReportType != null) {
                    if (fragment.binding.reportEditText.text.toString() != "") {
                        // A null arguments bundle is replaced by an empty one before the posting
                        // id is read from the navigation args.
                        val postingId = ReportFragmentArgs.fromBundle(fragment.arguments ?: Bundle()).postingId
                        // The response is observed with the view lifecycle, so the observer stops
                        // when the view is destroyed.
                        fragment.viewModel.reportRequest(
                            ReportRequest(
                                comments = fragment.binding.reportEditText.editableText.toString(),
                                postingID = postingId,
                                reportTypeId = selectedReportType
                            )
                        ).observe(fragment.viewLifecycleOwner,
                            ResponseObserver(fragment, selectedReportType, postingId));
                        // Returning here skips the incomplete-fields alert once a request has been
                        // sent.
                        return
                    }
                }

                val builder = AlertDialog.Builder(fragment.requireContext())
                builder.setMessage(R.string.alert_dialog_complete_all_fields)
                // A null listener on the negative button simply dismisses the dialog.
                builder.setNegativeButton(R.string.login_recovery_pass_cancel, null)
                builder.create().show()
            }
        }
    }
}
