/*
 * Routes taps on the profile menu: an Int code fixes each instance to one entry, and onClick
 * either logs the entry through fbAnalytics and navigates with the fragment's NavController, shows
 * the log-out dialog, or starts the login flow. Three of the five actions track an event; log-out
 * and login do not.
 */
package app.profile.listeners

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.analytics.MenuItemSelectedEvent
import app.analytics.SettingsSection
import app.dialogs.LogOutUserDialog
import com.elriren.realestate.profile.ui.MyProfileFragment
import com.elriren.realestate.wimoveis.R

class MyProfileClickListener private constructor(private val fragment: MyProfileFragment, private val action: Action) : View.OnClickListener {
    private enum class Action {
        DATA, NOTIFICATIONS, LOG_OUT, START_LOG_IN, CHANGE_PASSWORD
    }

    /**
     * The codes do not follow the enum order: 1 means CHANGE_PASSWORD and 2 NOTIFICATIONS, and any
     * code above 3 or below 0 means START_LOG_IN.
     */
    constructor(fragment: MyProfileFragment, action: Int) : this(fragment, when (action) {
        0 -> Action.DATA
        1 -> Action.CHANGE_PASSWORD
        2 -> Action.NOTIFICATIONS
        3 -> Action.LOG_OUT
        else -> Action.START_LOG_IN
    })

    override fun onClick(view: View) {
        when (action) {
            Action.DATA -> {
                fragment.fbAnalytics.track(MenuItemSelectedEvent(SettingsSection.DATA))
                NavHostFragment.findNavController(fragment).navigate(R.id.action_my_profile_to_personal_data)
            }

            Action.NOTIFICATIONS -> {
                fragment.fbAnalytics.track(MenuItemSelectedEvent(SettingsSection.NOTIFICATIONS))
                NavHostFragment.findNavController(fragment).navigate(R.id.action_my_profile_to_notifications)
            }

            Action.CHANGE_PASSWORD -> {
                fragment.fbAnalytics.track(MenuItemSelectedEvent(SettingsSection.CHANGE_PASSWORD))
                NavHostFragment.findNavController(fragment).navigate(R.id.action_my_profile_to_change_password)
            }

            Action.LOG_OUT -> {
                // fragmentManager can be null when the fragment is detached, in which case the tap
                // does nothing.
                fragment.fragmentManager?.let {
                    LogOutUserDialog().show(it, "RELogOutUserDialogFragment")
                }
            }

            Action.START_LOG_IN -> {
                NavHostFragment.findNavController(fragment).navigate(R.id.start_login)
            }
        }
    }
}
