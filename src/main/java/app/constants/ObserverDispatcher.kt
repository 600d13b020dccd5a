package app.constants

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.auth2.Resource
import app.dialogs.AlertFrequencyDialog
import app.dialogs.DailyAlertDialog
import app.dialogs.DeactivateAlertDialog
import app.dialogs.DeleteAlertDialog
import app.dialogs.LogOutUserDialog
import androidx.fragment.app.DialogFragment
import app.listing.Catalog
import com.elriren.realestate.MainActivity
import com.elriren.realestate.SplashFragment
import com.elriren.realestate.common.vo.UpdateResponse
import com.elriren.realestate.wimoveis.R

/**
 * One Observer type for several call sites: kind selects the branch in onChanged, target is the
 * object acted on and argument the extra value captured at construction. Each constructor fixes
 * kind; a new call site adds a constructor and its branch.
 */
@Suppress("UNCHECKED_CAST")
class ObserverDispatcher private constructor(
    val kind: Int,
    val target: Any,
    val argument: Any?,
    val extra: Any? = null
) : Observer<Any?> {

    /**
     * Kind 0: the update check of MainActivity's UpdateViewModel.
     */
    constructor(activity: MainActivity) : this(0, activity, null)

    /**
     * Kind 1: runs onSuccess each time the login succeeded.
     */
    constructor(onSuccess: () -> Unit) : this(1, onSuccess, null)

    /**
     * Kind 4: the splash screen's catalog load. Whether this is the app's first run is read when
     * the screen starts observing, before the screen records that it has run.
     */
    constructor(fragment: SplashFragment) : this(4, fragment, fragment.sharedPreferences.getBoolean("first_run", true))

    /**
     * Kind 5: the alert dialogs (delete, deactivate, daily and immediate frequency) send their
     * change and close once the server has answered; the alert list follows the database.
     */
    constructor(dialog: DeleteAlertDialog) : this(5, dialog, null)

    constructor(dialog: DeactivateAlertDialog) : this(5, dialog, null)

    constructor(dialog: DailyAlertDialog) : this(5, dialog, null)

    constructor(dialog: AlertFrequencyDialog) : this(5, dialog, null)

    /**
     * Kind 6: the log-out dialog. Once the user session is replaced by client credentials the
     * dialog closes and the app starts again from home, logged out.
     */
    constructor(dialog: LogOutUserDialog) : this(6, dialog, null)

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val resource = t as Resource<UpdateResponse>?
                // Only an answer asks for an update; the splash screen deals with a server that
                // cannot be reached. FORCE_UPDATE runs the immediate flow, SOFT_UPDATE the
                // flexible one, and any other status (UPDATED) leaves the app as it is.
                if (resource is Resource.Success) {
                    val immediate = when (resource.data?.updateStatus) {
                        "FORCE_UPDATE" -> true
                        "SOFT_UPDATE" -> false
                        else -> return
                    }
                    activity.updateReadiness.startUpdate(
                        activity.findViewById<View>(R.id.navigation_host), activity.progressBar, immediate
                    )
                }
            }

            1 -> {
                val onSuccess = target as () -> Unit
                if (t == true) {
                    onSuccess()
                }
            }

            4 -> {
                val fragment = target as SplashFragment
                val firstRun = argument as Boolean
                val resource = t as Resource<Catalog>?
                // The splash leaves the back stack when it hands over.
                val leaveSplash = NavOptions.Builder().setPopUpTo(R.id.splash_fragment, true).build()
                when (resource) {
                    // With the catalog stored, the first run starts the onboarding and later runs
                    // go home.
                    is Resource.Success -> NavHostFragment.findNavController(fragment).navigate(
                        if (firstRun) R.id.welcome_onboarding else R.id.action_global_to_home, null, leaveSplash
                    )
                    is Resource.Maintenance ->
                        NavHostFragment.findNavController(fragment).navigate(R.id.action_splash_to_maintenance, null, leaveSplash)
                    // The dialogs' button and closing them retry the load.
                    is Resource.Offline -> fragment.showPermissionDialog(
                        fragment.getString(R.string.offline_title), fragment.getString(R.string.offline_message), R.string.offline_error_retry
                    )
                    is Resource.SlowNetwork -> fragment.showPermissionDialog(
                        "", fragment.getString(R.string.timeout_message), R.string.offline_error_retry
                    )
                    is Resource.Error, is Resource.Unauthorized, is Resource.BadRequest, is Resource.Conflict -> fragment.showPermissionDialog(
                        fragment.getString(R.string.bad_request_title), fragment.getString(R.string.bad_request_message), R.string.bad_request_error_retry
                    )
                    else -> {}
                }
            }

            5 -> {
                val dialog = target as DialogFragment
                val resource = t as Resource<*>?
                if (resource != null && resource !is Resource.Loading) {
                    dialog.dismiss()
                }
            }

            6 -> {
                val dialog = target as LogOutUserDialog
                val resource = t as Resource<*>?
                when (resource) {
                    is Resource.Success -> {
                        dialog.dismiss()
                        NavHostFragment.findNavController(dialog).navigate(R.id.action_global_to_home)
                    }
                    is Resource.Loading, null -> {}
                    else -> dialog.dismiss()
                }
            }
        }
    }
}
