/*
 * Handles a RetrofitNetworkResource's call response. It first detaches the call source, then
 * publishes either Success or a failure state on the resource's result.
 */
package app.auth2

import android.util.Log
import androidx.lifecycle.MutableLiveData

class RetrofitResultObserver(val retrofitResult: RetrofitNetworkResource<Any>,
                             val resultLiveData: MutableLiveData<ApiResponse<Any>>)
    : androidx.lifecycle.Observer<Any?> {

    override fun onChanged(apiResponse: Any?) {
        val api = apiResponse as ApiResponse<Any>?
        Log.d("NetworkResourceRetrofit", "onChanged")

        // The source is removed before anything else, so only the first emission is handled and
        // later values of the call LiveData are ignored.
        retrofitResult.result.removeSource(resultLiveData)

        // A null response only removes the source. The result then keeps its current state, which
        // is Loading if nothing else has been published.
        api?.let {
            if (it.isSuccessful) {
                // Saving is handed to the disk executor while Success is published at once, so
                // observers can see Success before the save has finished.
                retrofitResult.appExecutors.diskIO.execute(SaveCallResultRunnable(retrofitResult, it))

                val success: Resource<Any> = Resource.Success(it.data, it.debugUrl)
                if (retrofitResult.result.value != success) {
                    retrofitResult.result.value = success
                }
            } else {

                // Failures are always written, even when equal to the current value. Each known
                // status has its own Resource, and any other status becomes Error with the message
                // and the data.
                retrofitResult.result.value = when (it.resolveStatus()) {
                    ResponseStatus.OFFLINE -> Resource.Offline(it.debugUrl)
                    ResponseStatus.UNAUTHORIZED -> Resource.Unauthorized(it.subCode, it.body)
                    ResponseStatus.MAINTENANCE -> Resource.Maintenance()
                    ResponseStatus.SLOW_NETWORK -> Resource.SlowNetwork()
                    else -> Resource.Error(it.message, it.data, it.debugUrl)
                }
            }
        }
    }
}
