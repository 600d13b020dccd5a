package app.constants

import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.auth2.ApiResponse
import app.auth2.CachedNetworkResource
import app.auth2.Resource
import app.auth2.ResponseObserver2
import app.auth2.ResponseRunnable
import app.auth2.ResultObserver
import com.elriren.realestate.MainActivity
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
     * Kinds 2 and 3 carry CachedNetworkResource (the first database value, then the server's
     * answer). They are the same branches as app.auth2.ObserverDispatcher kind 1 and
     * app.auth2.ResponseObserver kind 1, which CachedNetworkResource reaches through this class
     * until those two compile.
     */
    constructor(resource: CachedNetworkResource<*, *>, dbSource: LiveData<*>) : this(2, resource, dbSource)

    constructor(resource: CachedNetworkResource<*, *>, call: MutableLiveData<*>, dbSource: LiveData<*>) : this(3, resource, call, dbSource)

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

            2 -> {
                val resource = target as CachedNetworkResource<Any?, Any?>
                val dbSource = argument as LiveData<Any?>
                // This observer comes off dbSource before dbSource is added again below, and
                // shouldFetch sees only the first database value.
                resource.result.removeSource(dbSource)
                if (resource.shouldFetch(t)) {
                    val call = resource.createCall()
                    Log.d("NetworkBoundResRetro", "hasActiveObserves = ${resource.result.hasActiveObservers()}")

                    resource.result.addSource(dbSource, ResultObserver(resource as CachedNetworkResource<Any, Any>, 1))
                    resource.result.addSource(call, ObserverDispatcher(resource, call, dbSource))
                } else {
                    resource.result.addSource(dbSource, ResultObserver(resource as CachedNetworkResource<Any, Any>, 0))
                }
            }

            3 -> {
                val resource = target as CachedNetworkResource<Any, Any>
                val response = t as ApiResponse<Any>
                // Both sources are dropped first, so this answer is handled once.
                resource.result.removeSource(argument as MutableLiveData<*>)
                resource.result.removeSource(extra as LiveData<*>)

                if (response.isSuccessful) {
                    // Saved on the disk executor; ResponseRunnable then reloads from the database
                    // on the main thread and publishes Success.
                    resource.appExecutors.diskIO.execute(ResponseRunnable(response, resource))
                } else {
                    resource.result.addSource(extra as LiveData<Any?>, ResponseObserver2(resource, response, 0))
                }
            }
        }
    }
}
