/*
 * Turns a value emitted by a database source into the resource's state, using an ApiResponse fixed
 * at construction: kind 0 reports the failure, and any other kind reports Success with the
 * response message.
 */
package app.auth2

import androidx.lifecycle.Observer

class StateMapper(val owner: NetworkBoundResource<Any?, Any?>, val response: ApiResponse<*>, val kind: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (this.kind) {
            0 -> {
                // The status comes from the HTTP code: for example, 404 gives Offline with the
                // message, while 400 or 409 fall through to Error with the body and the emitted
                // data.
                owner.run {result.value = when (response.resolveStatus) {
                      ResponseStatus.OFFLINE -> Resource.Offline(response.message)
                      ResponseStatus.UNAUTHORIZED ->
                          Resource.Unauthorized(
                                  response.subCode,
                                  response.body
                          )
                      ResponseStatus.MAINTENANCE -> Resource.Maintenance()
                      ResponseStatus.SLOW_NETWORK -> Resource.SlowNetwork()
                      else -> Resource.Error(response.body, data, response.message)
                  }
                }
            }
            else -> {
                owner.setValue(Resource.Success(data, response.message))
            }
        }
    }
}
