/*
 * Runs the two steps after a successful call: kind 0 saves the parsed response data, then posts
 * kind 1 to the main thread, which attaches loadFromDb's source to result through a StateMapper of
 * kind 1.
 */
package app.auth2

class ExecutorTask(val owner: NetworkBoundResource<Any?, Any?>, val response: ApiResponse<*>, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                owner.run {
                    saveCallResult(response.data)
                    appExecutors.mainThread.execute(ExecutorTask(this, response, 1))
                }
            }
            else -> {
                owner.run {
                    loadFromDb()?.apply {
                        result.addSource(this, StateMapper(this@run, this@ExecutorTask.response, 1))
                    }
                }
            }
        }
    }
}
