/*
 * Handles a tap on the create-alert screen by sending the chosen notification option for the given
 * code to the view model and observing the returned LiveData on the fragment's view lifecycle.
 * When an option is selected, CreateAlertObserver2 receives that option with mode 2 for a save or
 * 0 for a frequency update; otherwise CreateAlertObserver receives mode 4 or 2.
 */
package app.listing.ui

import android.view.View
import com.elriren.realestate.listing.ui.CreateAlertFragment

// order 0 saves a search alert, any other value updates an alert's frequency;
// "1" is used when no notification option is selected
class CreateAlertClickListener2(
        val fragment: CreateAlertFragment,
        val code: String,
        val order: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (order) {
            0 -> {
                // The elvis fallback runs only when no option is selected, because the let block
                // returns the Unit from observe, which is never null.
                fragment.adapter.notificationSelected?.let {
                    fragment.viewModel.saveSearchAlert(code, it)
                            .observe(fragment.viewLifecycleOwner,
                                    CreateAlertObserver2(fragment, it, 2))
                } ?: fragment.viewModel.saveSearchAlert(code, "1")
                        .observe(fragment.viewLifecycleOwner,
                                CreateAlertObserver(fragment,
                                        4))
            }
            else -> {
                fragment.adapter.notificationSelected?.let {
                    fragment.viewModelAlert.setAlertFrequency(code, it)
                            .observe(fragment.viewLifecycleOwner, CreateAlertObserver2(fragment, it, 0))
                } ?: fragment.viewModelAlert.setAlertFrequency(code, "1")
                        .observe(fragment.viewLifecycleOwner,
                                CreateAlertObserver(fragment,
                                        2))
            }
        }
    }
}
