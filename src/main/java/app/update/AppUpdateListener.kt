package app.update

import android.content.IntentSender
import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener as c_2
import com.google.android.play.core.appupdate.AppUpdateInfo

class AppUpdateListener(private val owner: InAppUpdateManager, private val mode:Int): c_2<Any>
{
    override fun onSuccess(what:Any)
    {
        // Mode 0 only restarts the flow with type 1, and only when an update is in progress (3). Every other mode
        // stores the info and decides whether to start.
        when(mode)
        {
            0 -> (what as AppUpdateInfo).apply {
                if(updateAvailability() == 3)
                    owner.appUpdateManager.run {startUpdateFlowForResult(this@apply, 1, owner.activity, 999) }
            }
            else -> (what as AppUpdateInfo).apply {
                owner.appUpdateInfo = this@apply
                Log.d(InAppUpdateManager::class.java.simpleName, installStatus().toString())

                // The restart prompt is shown only for flexible updates once downloaded (11).
                if(owner.immediateUpdate.not() && installStatus() == 11)
                    owner.showRestartSnackbar(owner.mView)

                try {
                    if(this.let{ owner.canStartUpdate(it) }) {
                        owner.clearCanceledUpdate()
                        if(owner.immediateUpdate) {
                            owner.appUpdateManager.run { startUpdateFlowForResult(this@apply, 1, owner.activity, 999) }
                        }
                        else
                            owner.appUpdateManager.run { startUpdateFlowForResult(this@apply, 0, owner.activity, 999) }
                    }
                    else {
                        owner.registerInstallListener()
                    }
                } catch (e: IntentSender.SendIntentException) {
                    // A failed start is only logged and is not retried.
                    e.printStackTrace()
                }
            }
        }
    }
}
