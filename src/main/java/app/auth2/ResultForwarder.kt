/*
 * Pushes each emitted value into the presenter as a Resource: kind 0 wraps it as Success with no
 * message, and any other kind wraps it as Loading.
 */
package app.auth2

import androidx.lifecycle.Observer

class ResultForwarder(val presenter: NetworkBoundResource<Any?, Any?>, val kind: Int) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        when (this.kind) {
            0 -> {
                presenter.setValue(Resource.Success(response, null))
            }
            else -> {
                presenter.setValue(Resource.Loading(response))
            }
        }
    }
}
