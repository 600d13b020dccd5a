/*
 * Wraps one saveCallResult call as a Runnable, so the saving can be queued on an executor.
 */
package shared

import app.auth2.ApiResponse
import app.auth2.NetworkOnlyResource

/**
 * Hands a successful response's data to the resource's saveCallResult, on the executor it runs on.
 */
class SaveResponseTask(val resource: NetworkOnlyResource<Any?>, val response: ApiResponse<Any?>) : Runnable {
    override fun run() {
        resource.saveCallResult(response.data)
    }
}
