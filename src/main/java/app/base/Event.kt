package app.base

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
data class Event<out T>(private val content: T) {
    /**
     * Set once the content has been taken; it never returns to false.
     */
    var handled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // The first call yields the content and every later call yields null, so an event is
        // consumed only once.
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }
}
