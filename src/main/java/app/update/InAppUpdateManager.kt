package app.update

import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.elriren.realestate.MainActivity
import com.elriren.realestate.wimoveis.R
import e6.d_2
import r7.h_2
import r7.u_2
import r7.v_2
import x7.z_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class InAppUpdateManager(var activity: MainActivity, val sharedPreferences: SharedPreferences) : v7.a_2 {
    lateinit var appUpdateInfo: r7.a_2
    lateinit var mView: View
    lateinit var mProgressBar: ProgressBar
    var immediateUpdate = false

    val appUpdateManager: r7.b_2 by lazy {
        // The shared component is created once per process
        val component = synchronized(u_2::class.java) {
            // Only the first caller builds the component. Later managers reuse it, whatever
            // activity they hold.
            if (u_2.a == null) {
                val builder = fa.c_2(10)
                // Falls back to the activity itself when applicationContext is null.
                builder.i = h_2(activity.applicationContext ?: activity, 0)
                d_2.d(builder.i, h_2::class.java)
                u_2.a = v_2(builder.i as h_2)
            }
            u_2.a
        }

        (component.m as z_2).a() as r7.b_2
    }

    /**
     * Created once per manager, so repeated startUpdate calls reuse the same task.
     */
    private val appUpdateInfoTask by lazy {appUpdateManager.c() }

    val dateFormat =  SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.ENGLISH)

    override fun a(it: Any) {
        (it as InstallState).also {
            // The bar is visible only while the state is 2 and hidden for every other state.
            mProgressBar.visibility = if (it.c() == 2) View.VISIBLE else View.GONE

            when (it.c()) {
                2 -> {
                    mProgressBar.progress = it.a().toInt()
                    mProgressBar.max = it.e().toInt()
                }
                4 -> registerInstallListener()
                11 -> showRestartSnackbar(mView)
                else -> {
                    Log.d("InstallStateUpdated", "state: " + it.c())
                }
            }
        }
    }

    fun startUpdate(view: View, progressBar: ProgressBar, immediateUpdate: Boolean){
        appUpdateManager.a(this)
        // The view and progress bar from the first call are kept. Later arguments are ignored.
        if(!::mView.isInitialized) this.mView = view
        if(!::mProgressBar.isInitialized) this.mProgressBar = progressBar
        this.immediateUpdate = immediateUpdate
        appUpdateInfoTask.b(AppUpdateListener(this, 1))
    }

    fun handleUserCancel()
    {
       // appUpdateInfo must already be set by the listener, or the flexible branch throws.
       if (immediateUpdate) {
            activity.finishAndRemoveTask()
        }
        else {
            // Stored at second precision with dateFormat and parsed back with the same format in
            // canStartUpdate.
            sharedPreferences.edit().putString("date_result_canceled_update", dateFormat.format(Calendar.getInstance().time)).also {
                it.putInt("code_version_result_canceled_update", appUpdateInfo.c())
            }.apply()
        }
    }

    fun canStartUpdate(it: r7.a_2) : Boolean {
        // An offer newer than the canceled one clears the record. For example, canceled 100 and
        // offered 101 means it is offered again.
        if (getCanceledVersionCode() != 0 && it.c() > getCanceledVersionCode())
            clearCanceledUpdate()

        // A flexible update canceled less than 14 days ago is held back while the canceled version code is above 4053140
        val canStartUpdate = {
            immediateUpdate || !((sharedPreferences.getString("date_result_canceled_update", null) != null) && run {
                with(Calendar.getInstance()) {
                    val calendar = Calendar.getInstance().apply {
                        sharedPreferences.getString("date_result_canceled_update", null)?.let { time = dateFormat.parse(it) }
                        add(Calendar.DAY_OF_YEAR, 14)
                    }

                    // True while now is before the cancel time plus 14 days, the same clock time
                    // on that day.
                    compareTo(calendar) < 0
                }
            } &&
            getCanceledVersionCode() >4053140)
        }

        // Needs o() equal to 2 and a non-null result for type 1 (immediate) or 0 (flexible).
        return (it.o() == 2 && it.b(r7.c_2.c(if (immediateUpdate) 1 else 0)) != null && canStartUpdate())
    }

    fun clearCanceledUpdate() = sharedPreferences.edit()
        .putString("date_result_canceled_update", null)
        .putInt("code_version_result_canceled_update", 0)
        .apply()

    fun getCanceledVersionCode() = sharedPreferences.getInt("code_version_result_canceled_update", 0)

    fun showRestartSnackbar(view: View)
    {
        // The prompt stays for 30000 ms.
        Snackbar.j(view, activity.resources.getString(R.string.complete_update_readiness), 30000).apply {
            k(activity.resources.getString(R.string.complete_update_readiness_restart)) {
                appUpdateManager.a()
            }
            l(activity.resources.getColor(R.color.colorPrimary, null))
            m()
        }
    }

    fun registerInstallListener()
    {
        if(immediateUpdate.not())
            appUpdateManager.d(this)
    }
}
