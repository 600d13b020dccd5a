package app.auth2

/**
 * Hands a successful response's data to the resource's saveCallResult, on the executor it runs on.
 */
class SaveCallResultRunnable(val resource: RetrofitNetworkResource<Any>, val response: ApiResponse<Any>) : Runnable {
    override fun run() {
        resource.saveCallResult(response.data)
    }
}
