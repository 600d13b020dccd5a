package app.constants

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.auth2.Resource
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
        }
    }
}
