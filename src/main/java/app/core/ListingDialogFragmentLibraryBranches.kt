/*
 * Turns one View.OnClickListener into four behaviours, picked by an int kind that each public
 * constructor fixes alongside its target. A click on a LoggedButton logs its event when logging is
 * enabled, then forwards the click to the button's listener. The other kinds cancel a
 * CancelableTask, call an ActionDialog's onCancelClick or run a ReportTracker's track. The
 * LoggedButton and ReportTracker paths catch throws and send them to CrashReporter, so they never
 * reach the click caller.
 */
package app.core

import android.view.View
import app.actions.ActionDialog
import app.crash.CrashReporter
import app.events.EventLogger
import app.internal.CancelableTask
import app.tracking.ReportTracker

/**
 * The Facebook SDK's branches of the merged click listener ListingDialogFragment (a logged
 * button's click, a cancelable task, an action dialog's cancel, a report tracker). They call
 * Facebook internals that no served package exposes, so this file is not built; the app's branches
 * stay in ListingDialogFragment.
 */
class ListingDialogFragmentLibraryBranches private constructor(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * The private constructor is reached only through these four, so kind is always 0 to 3 and the
     * cast in the matching branch always holds.
     */
    constructor(target: LoggedButton) : this(0, target)

    constructor(target: CancelableTask) : this(1, target)

    constructor(target: ActionDialog) : this(2, target)

    constructor(target: ReportTracker) : this(3, target)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                target as LoggedButton
                // Handling is skipped once CrashReporter counts LoggedButton as reported; any
                // throw below is reported against the class.
                if (!CrashReporter.isReported(LoggedButton::class.java)) {
                    try {
                        val context = target.context

                        // A failure while logging the event is reported against this button and
                        // still lets the click reach its listener.
                        if (!CrashReporter.isReported(target)) try {
                            // The logger is built on every click, before the Settings check, so it
                            // is created even when logging is off.
                            val logger = EventLogger(context, null, null)
                            val event = target.eventName

                            if (Settings.isEventLoggingEnabled()) {
                                logger.logEvent(event, null, null)
                            }
                        } catch (e: Throwable) {
                            CrashReporter.report(e, target)
                        }
                        // Falls back to fallbackListener; with neither set the click is dropped.
                        val listener = target.listener ?: target.fallbackListener ?: return

                        // This call sits outside the inner try, so a throw from the listener goes
                        // to the outer catch and is reported against LoggedButton's class, not
                        // against this button.
                        listener.onClick(view)
                    } catch (e: Throwable) {
                        CrashReporter.report(e, LoggedButton::class.java)
                    }
                }
            }

            1 -> {
                target as CancelableTask
                target.cancel()
            }

            2 -> {
                target as ActionDialog
                target.onCancelClick()
            }

            3 -> {
                target as ReportTracker
                // Tracking is skipped once ReportTracker is counted as reported; a throw is
                // reported rather than propagated.
                if (!CrashReporter.isReported(ReportTracker::class.java)) {
                    try {
                        target.track()
                    } catch (e: Throwable) {
                        CrashReporter.report(e, ReportTracker::class.java)
                    }
                }
            }
        }
    }
}
