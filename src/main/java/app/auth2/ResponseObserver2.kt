/*
 * Observer that writes either a failure state or a Success state into a CachedNetworkResource's
 * result when a watched source emits; kind chooses which.
 */
package app.auth2

class ResponseObserver2(val owner: CachedNetworkResource<Any, Any>,
                        val response: ApiResponse<Any>,
                        val kind : Int)
    : androidx.lifecycle.Observer<Any?> {

    override fun onChanged(resultType: Any?) {
        // Kind 0 maps the response's resolved status to a failure Resource and writes it straight
        // to result, so an equal value is still emitted again. An unmatched status becomes Error
        // carrying the observed value as its data.
        if(kind == 0){
            owner.result.value = when (response.resolveStatus()) {
                ResponseStatus.OFFLINE -> app.auth2.Resource.Offline(response.debugUrl)
                ResponseStatus.UNAUTHORIZED -> Resource.Unauthorized(response.subCode, response.body)
                ResponseStatus.MAINTENANCE -> Resource.Maintenance()
                ResponseStatus.SLOW_NETWORK -> Resource.SlowNetwork()
                else -> app.auth2.Resource.Error(response.message, resultType, response.debugUrl)
            }

        } else {
            // Any kind other than 0 goes through setValue, which drops a Success equal to the
            // current value.
            owner.setValue(Resource.Success(resultType, response.debugUrl))
        }
    }
}
