/*
 * One callback that receives the status code of each refused change.
 */
package discarded.viewmodel

/**
 * Told when a change to the discarded list is refused by the server.
 */
interface DiscardedPostingsActions {
    fun onHttpError(code: Int)
}
