/*
 * Handles the save and back buttons of the notifications screen; code 0 means back and any other
 * code means save. Saving sends the email switch state to the view model, observes the result with
 * a loading-only observer, and tracks the new on or off state.
 */
package app.profile.listeners

import android.view.View
import app.analytics.ToggleEvent
import com.elriren.realestate.profile.ui.NotificationsFragment

class NotificationsClickListener private constructor(private val fragment: NotificationsFragment, private val action: Action) : View.OnClickListener {
    private enum class Action {
        SAVE, GO_BACK
    }

    constructor(fragment: NotificationsFragment, action: Int) : this(fragment, when (action) {
        0 -> Action.GO_BACK
        else -> Action.SAVE
    })

    override fun onClick(view: View) {
        when (action) {
            Action.SAVE -> {
                // 1 selects the observer that only updates the loading state
                fragment.viewModel.editSubscription(fragment.binding.firstSwitch.isChecked)
                        .observe(fragment.viewLifecycleOwner, NotificationsObserver(fragment, 1))

                // Tracking happens right after the request starts, without waiting for its result.
                fragment.fbAnalytics.track(
                        if (fragment.binding.firstSwitch.isChecked)
                            ToggleEvent("Notificaciones", "Recomendaciones por e-mail", "on")
                        else ToggleEvent("Notificaciones", "Recomendaciones por e-mail", "off"),
                )
            }

            Action.GO_BACK -> {
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
