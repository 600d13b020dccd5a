/*
 * Two-step task for a CachedNetworkResource. Kind 0 saves the response data through saveCallResult
 * and then posts a kind 1 instance to the main thread. Kind 1 adds the database source with a
 * success observer.
 */
package app.auth2

import android.util.Log
import androidx.lifecycle.LiveData

class ResponseRunnable(val kind : Int, val response: ApiResponse<Any>, val owner: CachedNetworkResource<Any, Any>) : Runnable {

    /**
     * Argument order picks the kind: response first gives kind 0, owner first gives kind 1.
     */
    constructor(response: ApiResponse<Any>,owner: CachedNetworkResource<Any, Any>) : this(0, response, owner)
    constructor(owner: CachedNetworkResource<Any, Any>, response: ApiResponse<Any>) : this(1, response, owner)


    override fun run() {
        if(kind == 0) {
            Log.d("response", " response " + response.data)
            (owner as CachedNetworkResource<Any?, Any?>).saveCallResult(response.data)

            owner.appExecutors.mainThread().execute(
                ResponseRunnable(owner, response)
            )
        } else{
            // addSource on a MediatorLiveData must run on the main thread, which is why this step
            // is posted there rather than run right after the save.
            owner.result.addSource(owner.loadFromDb() as LiveData<Any>,
                ResponseObserver2(owner, response, 1))
        }
    }
}
