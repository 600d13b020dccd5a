/*
 * Drives a Play in-app update for the main activity and remembers when a flexible update was
 * declined. startUpdate registers this object for install-state events, keeps the first view and
 * progress bar it is given and requests update info. AppUpdateListener stores that info and uses
 * canStartUpdate to choose between starting a flow and unregistering. onStateUpdate shows download
 * progress and offers a restart once the update is downloaded. handleUserCancel writes the decline
 * date and version code to SharedPreferences, and clearCanceledUpdate erases them.
 */
package app.update

import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.elriren.realestate.MainActivity
import com.elriren.realestate.wimoveis.R
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class InAppUpdateManager(var activity: MainActivity, val sharedPreferences: SharedPreferences) : InstallStateUpdatedListener {
    /**
     * Set in AppUpdateListener's success path; handleUserCancel reads it, so calling that first
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appUpdateInfo: AppUpdateInfo
    lateinit var mView: View
    lateinit var mProgressBar: ProgressBar
    var immediateUpdate = false

    val appUpdateManager: AppUpdateManager by lazy {
        // Play's factory creates the shared component once per process; later managers reuse it,
        // whatever activity they hold. Falls back to the activity itself when applicationContext
        // is null.
        AppUpdateManagerFactory.create(activity.applicationContext ?: activity)
    }

    /**
     * Requested anew on each access, so every startUpdate call gets a fresh task.
     */
    private val appUpdateInfoTask get() = appUpdateManager.appUpdateInfo

    /**
     * handleUserCancel writes and canStartUpdate parses the cancel date with this same pattern, so
     * the stored time is kept to the second.
     */
    val dateFormat =  SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.ENGLISH)

    override fun onStateUpdate(it: InstallState) {
        it.also {
            // The progress bar is visible only in status 2, where it tracks downloaded bytes
            // against the total.
            mProgressBar.visibility = if (it.installStatus() == 2) View.VISIBLE else View.GONE

            when (it.installStatus()) {
                2 -> {
                    mProgressBar.progress = it.bytesDownloaded().toInt()
                    mProgressBar.max = it.totalBytesToDownload().toInt()
                }
                // For flexible updates this stops further state events; for immediate updates the
                // listener stays registered.
                4 -> registerInstallListener()
                11 -> showRestartSnackbar(mView)
                else -> {
                    Log.d("InstallStateUpdated", "state: " + it.installStatus())
                }
            }
        }
    }

    fun startUpdate(view: View, progressBar: ProgressBar, immediateUpdate: Boolean){
        appUpdateManager.registerListener(this)
        // Only the first call's view and progress bar are kept; later calls ignore what they pass.
        if(!::mView.isInitialized) this.mView = view
        if(!::mProgressBar.isInitialized) this.mProgressBar = progressBar
        this.immediateUpdate = immediateUpdate
        // Mode 1 makes the listener store the info and run canStartUpdate, rather than only
        // resuming an update in progress.
        appUpdateInfoTask.addOnSuccessListener(AppUpdateListener(this, 1))
    }

    /**
     * An immediate update that is canceled closes the task. Otherwise the time and declined
     * version code are saved, so canStartUpdate can hold back the next flexible prompt.
     */
    fun handleUserCancel()
    {
       if (immediateUpdate) {
            activity.finishAndRemoveTask()
        }
        else {
            sharedPreferences.edit().putString("date_result_canceled_update", dateFormat.format(Calendar.getInstance().time)).also {
                it.putInt("code_version_result_canceled_update", appUpdateInfo.availableVersionCode())
            }.apply()
        }
    }

    fun canStartUpdate(it: AppUpdateInfo) : Boolean {
        // A newer version than the declined one clears the record. For example, declined 4053200
        // and available 4053210 means the 14-day wait no longer applies.
        if (getCanceledVersionCode() != 0 && it.availableVersionCode() > getCanceledVersionCode())
            clearCanceledUpdate()

        // A flexible update canceled less than 14 days ago is held back while the canceled version code is above 4053140
        val canStartUpdate = {
            immediateUpdate || !((sharedPreferences.getString("date_result_canceled_update", null) != null) && run {
                // The receiver is the current time and the inner calendar is the cancel date plus
                // 14 days. A cancel on day 1 at 10:00 blocks until day 15 at 10:00.
                with(Calendar.getInstance()) {
                    val calendar = Calendar.getInstance().apply {
                        sharedPreferences.getString("date_result_canceled_update", null)?.let { time = dateFormat.parse(it) }
                        add(Calendar.DAY_OF_YEAR, 14)
                    }

                    compareTo(calendar) < 0
                }
            } &&
            getCanceledVersionCode() >4053140)
        }

        // Needs an available update (2) that Play allows as type 1 (immediate) or 0 (flexible).
        return (it.updateAvailability() == 2 && it.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(if (immediateUpdate) 1 else 0)) && canStartUpdate())
    }

    /**
     * In SharedPreferences, putting null for a string removes the key, so the date check above
     * then sees no cancel.
     */
    fun clearCanceledUpdate() = sharedPreferences.edit()
        .putString("date_result_canceled_update", null)
        .putInt("code_version_result_canceled_update", 0)
        .apply()

    fun getCanceledVersionCode() = sharedPreferences.getInt("code_version_result_canceled_update", 0)

    fun showRestartSnackbar(view: View)
    {
        // The bar lasts 30000 ms, and its action calls completeUpdate to install the downloaded
        // update.
        Snackbar.make(view, activity.resources.getString(R.string.complete_update_readiness), 30000).apply {
            setAction(activity.resources.getString(R.string.complete_update_readiness_restart)) {
                appUpdateManager.completeUpdate()
            }
            setActionTextColor(activity.resources.getColor(R.color.colorPrimary, null))
            show()
        }
    }

    fun registerInstallListener()
    {
        // Only unregisters, and only for flexible updates; immediate updates keep receiving state
        // events.
        if(immediateUpdate.not())
            appUpdateManager.unregisterListener(this)
    }

    /**
     * The activity stops: install states are no longer shown.
     */
    fun stop() = appUpdateManager.unregisterListener(this)
}
