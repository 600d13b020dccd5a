/*
 * Handles clicks on a create-alert screen; the constructor's kind picks the action. Kind 0 sends a
 * back press to the host activity. Any other value saves the most recent search filter as an
 * alert, named by the adapter's selected value or "1" when nothing is selected. The save result is
 * observed for the fragment's view lifetime, by a different observer class in each case.
 */
package app.listing.ui

import android.view.View
import app.search.Filter
import com.elriren.realestate.listing.ui.CreateAlertFragment

class CreateAlertClickListener(
    private val fragment: CreateAlertFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val f = fragment
                f.requireActivity().onBackPressed()
            }

            else -> {
                val f = fragment
                // checkNotNull throws IllegalStateException when no filter has been stored yet, so
                // saving an alert needs an earlier search.
                val filter = checkNotNull(Filter.lastFilter)
                val alertName: String? = f.adapter.selectedValue
                if (alertName == null) {
                    // Fall back to the default option when nothing was selected
                    f.viewModel.saveSearchAlert(filter, "1")
                        .observe(
                            f.viewLifecycleOwner,
                            CreateAlertObserver(
                                f,
                                3
                            )
                        )
                } else {
                    f.viewModel.saveSearchAlert(filter, alertName).observe(
                        f.viewLifecycleOwner,
                        CreateAlertObserver2(
                            f,
                            alertName,
                            1
                        )
                    )
                }
            }
        }
    }
}
