/*
 * Serves two kinds of switches, chosen by which constructor was used. For the notifications screen
 * it saves the choice to shared preferences, shows loading, tracks the change, and fetches or
 * deletes the Firebase Messaging token, whose completion goes to FirebaseTokenListener, which
 * hides the loading again. Money options are passed to REMoneySelector.handleOptionChecked.
 */
package app.profile.listeners

import android.widget.CompoundButton
import app.analytics.ToggleEvent
import app.ui.setLoadingVisible
import com.google.firebase.messaging.FirebaseMessaging
import com.elriren.realestate.profile.ui.NotificationsFragment
import com.elriren.realestate.widget.REMoneySelector

/**
 * view is held as Any and cast back in onCheckedChanged; the constructor that set action
 * guarantees the matching type.
 */
class ToggleListener private constructor(private val action: Action, private val view: Any) : CompoundButton.OnCheckedChangeListener {
    private enum class Action {
        FCM, MONEY
    }

    constructor(view: NotificationsFragment) : this(Action.FCM, view)
    constructor(view: REMoneySelector) : this(Action.MONEY, view)

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (action) {
            Action.FCM -> {
                with((view as NotificationsFragment)) {
                    sharedPreferences.edit().putBoolean(
                            "enable_notifications", isChecked
                    ).apply()
                    // Loading is shown before the token task starts; FirebaseTokenListener codes 0
                    // and 1 pick fetch and delete handling.
                    setLoadingVisible(true)
                    if (isChecked) {
                        fbAnalytics.track(ToggleEvent("Notificaciones", "Notificaciones en la App", "on"))
                        FirebaseMessaging.getInstance().token.addOnCompleteListener(
                                FirebaseTokenListener(this, 0)

                        )
                    } else {
                        fbAnalytics.track(ToggleEvent("Notificaciones", "Notificaciones en la App", "off"))

                        FirebaseMessaging.getInstance().deleteToken()
                                .addOnCompleteListener(
                                        FirebaseTokenListener(this, 1)
                                )
                    }
                }
            }

            Action.MONEY -> {
                REMoneySelector.handleOptionChecked(
                        view as REMoneySelector, buttonView, isChecked
                )
            }
        }
    }
}
