/*
 * Turns each login result into UI. Success records a login event, notifies MainActivity and
 * navigates. Failures map as follows: Error, BadRequest and Conflict show the generic alert,
 * Unauthorized shows the login-specific alert, Offline opens the offline dialog, SlowNetwork shows
 * a toast and Maintenance opens the maintenance screen. Any other non-success value only updates
 * the loading state.
 */
package app.onboarding.ui

import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.analytics.LoginEvent
import app.auth2.Resource
import state.AppState
import app.auth2.errorMessage
import app.constants.FinishLoginDirections
import app.ui.hasSession
import app.ui.navigateWithDirections
import app.ui.setLoadingFromResource
import app.ui.showAlertDialog
import app.ui.showOfflineDialog
import app.ui.showToast
import com.elriren.realestate.MainActivity
import com.elriren.realestate.onboarding.ui.LoginFragment
import com.elriren.realestate.wimoveis.R

class LoginResultObserver(val fragment: LoginFragment, val finishOnLogin: Boolean) : Observer<Resource<*>> {
    override fun onChanged(r: Resource<*>) {
        // Runs before the branching, so the loading indicator follows every emitted state,
        // including success and the early-return cases.
        fragment.setLoadingFromResource(r)
        if (r is Resource.Success) {
            val analytics = fragment.fbAnalytics
            // The tracked user id is filled only when a session exists; otherwise the event
            // carries an empty string.
            val text: String = if (fragment.hasSession()) {
                fragment.credentialsProvider.userId().toString()
            } else {
                ""
            }
            analytics.track(LoginEvent("Login", "Manual", text, AppState.origin))
            val mainActivity = fragment.activity as? MainActivity
            mainActivity?.onLoggedOrRegistered()

            // A success with no session still sends the user to start_login, titled with the
            // create-alert text.
            if (!fragment.hasSession()) {
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.start_login, bundleOf("title" to fragment.getString(R.string.login_from_create_alert)))
            }
            // With finishOnLogin set, this runs after the check above, so a success without a
            // session triggers both navigations.
            if (finishOnLogin) {
                fragment.navigateWithDirections(FinishLoginDirections(false))
            }
        } else {
            val message: String
            // Error logs the server message, or an empty string when there is none, and shows only
            // the generic text to the user.
            if (r is Resource.Error) {
                Log.d("LoginFragment", r.errorBody?.errorMessage ?: "")
                message = fragment.getString(R.string.error_message)
            } else if (r !is Resource.BadRequest && r !is Resource.Conflict) {
                if (r is Resource.Offline) {
                    fragment.showOfflineDialog()
                    return
                }
                // Unauthorized skips this block and gets the login-specific message. Any type
                // other than the ones tested here returns without a dialog.
                if (r !is Resource.Unauthorized) {
                    if (r is Resource.SlowNetwork) {
                        fragment.showToast(fragment.getString(R.string.error_message), 1)
                        return
                    }
                    if (r is Resource.Maintenance) {
                        NavHostFragment.findNavController(fragment)
                            .navigate(R.id.action_global_to_maintenance)
                    }
                    return
                }
                message = fragment.getString(R.string.error_login_message)
            } else {
                message = fragment.getString(R.string.error_message)
            }
            fragment.showAlertDialog(message = message)
        }
    }
}
