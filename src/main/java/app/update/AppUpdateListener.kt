package app.update

import android.content.IntentSender
import android.util.Log
import b8.c_2

class AppUpdateListener(private val owner: InAppUpdateManager, private val mode:Int): c_2<Any>
{
    override fun b(what:Any)
    {
        // Mode 0 only restarts the flow with type 1, and only when o() is 3. Every other mode
        // stores the info and decides whether to start.
        when(mode)
        {
            0 -> (what as r7.a_2).apply {
                if(o() == 3)
                    owner.appUpdateManager.run {e(this@apply, 1, owner.activity, 999) }
            }
            else -> (what as r7.a_2).apply {
                owner.appUpdateInfo = this@apply
                Log.d(InAppUpdateManager::class.java.simpleName, l().toString())

                // The restart prompt is shown only for flexible updates when l() is 11.
                if(owner.immediateUpdate.not() && l() == 11)
                    owner.showRestartSnackbar(owner.mView)

                try {
                    if(this.let{ owner.canStartUpdate(it) }) {
                        owner.clearCanceledUpdate()
                        if(owner.immediateUpdate) {
                            owner.appUpdateManager.run { e(this@apply, 1, owner.activity, 999) }
                        }
                        else
                            owner.appUpdateManager.run { e(this@apply, 0, owner.activity, 999) }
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
