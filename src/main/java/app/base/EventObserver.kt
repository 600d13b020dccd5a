package app.base

import androidx.lifecycle.Observer as v_2

/**
 * An [v_2] that invokes [onEventUnhandledContent]
 * when an unhandled content is available.
 * Wrap an [v_2] in [EventObserver] and use the
 * wrapping [EventObserver]:
 *
 * ```
 * liveData.observe(viewLifecycleOwner, EventObserver {
 *     // TODO: Act on the event
 * })
 * ```
 */
class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : v_2<Event<T>> {
    /**
     * Null events and already handled events are ignored, so the callback fires at most once per
     * event.
     */
    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
