/*
 * Groups a second set of kind-selected callbacks in the same style as ActionTask, with one shared
 * instance per kind in the companion object. run answers Session and Statement calls, advances
 * cursors, raises a lock timeout, and runs the transport-context query. That query's cursor goes
 * to Transport.readCursor with ActionTask.READ_TRANSPORT_CONTEXTS, which turns the rows into
 * backend contexts. In onCompleted, kind 3 chains further feature checks for crash, error and ANR
 * reporting, while the other kinds each enable one subsystem. onResult and onActivityResult do
 * nothing.
 */
package app.integration

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.activity.result.ActivityResultCallback
import anr.AnrHandler
import anr.ReportScheduler
import components.ComponentVersion
import core.AppSettings
import core.Features
import core.Utility
import database.Session
import database.Statement
import eventstore.Transport
import filtering.ReportState
import functions.Mapper
import locking.TransportTimeoutException
import matching.EventMatcher
import sdk.ResultRouter
import sdk.Settings
import shield.CrashReporter
import tasks.CompleteListener
import tasks.TaskResult
import tracking.EventTracker
import versions.VersionComponent
import java.util.concurrent.TimeUnit

class TaskDispatcher(
    @JvmField val _Kind: Int
) : Mapper<Any?, Any?>, Features.Callback, ActivityResultCallback<ResultRouter.ResultParameters?>,
    Transport.Step<Any?, Any?>, VersionComponent.Extractor<Any?>, CompleteListener<Any?>,
    ComponentVersion.Extractor<Any?> {

    /**
     * Kinds 3 through 9 and 12 and above fall to the else branch and need a Cursor. Kind 0 ignores
     * its input and returns null.
     */
    override fun run(o: Any?): Any? = when (_Kind) {
        0 -> null
        1 -> {
            val graphRequestBatch = o as Session
            graphRequestBatch.isWriteAheadLoggingEnabled()
        }
        2 -> {
            val sessionManager = o as Statement
            sessionManager.executeUpdateDelete()
        }
        10 -> {
            val sqLiteDatabase = o as SQLiteDatabase
            // The join keeps only contexts referenced by at least one event, and distinct drops
            // the repeats caused by several events sharing a context. The column order matches the
            // indexes 1 to 3 that ActionTask kind 11 reads.
            val sql = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id"
            Transport.readCursor(sqLiteDatabase.rawQuery(sql, arrayOf()), ActionTask.READ_TRANSPORT_CONTEXTS)
        }
        11 -> {
            val the = o as Throwable
            // Never returns normally. The Throwable is kept as the cause of the timeout exception.
            throw TransportTimeoutException("Timed out while trying to acquire the lock.", the)
        }
        else -> {
            val cursor = o as Cursor
            // Returns whether the cursor moved, which is false once it is past the last row.
            cursor.moveToNext()
        }
    }

    override fun extract(packageManagerWrapper: Any?): String {
        // Returns an empty string when applicationInfo is null. Otherwise the integer
        // minSdkVersion is returned as text, for example "21".
        return (packageManagerWrapper as Context).applicationInfo?.minSdkVersion?.toString() ?: ""
    }

    /**
     * Every kind outside 3 to 7, including 0 to 2 and 9 to 16, uses the ANR else branch.
     */
    override fun onCompleted(enabled: Boolean) {
        when (_Kind) {
            3 -> {
                // Only when both the flag and auto-logging are on are the three report features
                // checked. AnrReport comes back into this class's else branch through ANR_REPORT,
                // and CrashReport goes to ActionTask's crash-handler branch.
                if (enabled && Settings.isAutoLogEnabled()) {
                    Features.checkFeature(Features.Feature.CrashReport, ActionTask.CRASH_REPORT)
                    Features.checkFeature(Features.Feature.ErrorReport, ReportTask.ERROR_REPORT)
                    Features.checkFeature(Features.Feature.AnrReport, ANR_REPORT)
                }
            }
            4 -> {
                if (enabled) {
                    // One-way: a false flag never clears bypassAppSwitch.
                    Settings.bypassAppSwitch = true
                }
            }
            5 -> {
                if (enabled) {
                    if (!CrashReporter.isReported(EventTracker::class.java)) {
                        try {
                            // enabled is set before start, so it stays true if start throws.
                            EventTracker.enabled = true
                            EventTracker.start()
                        } catch (error: Throwable) {
                            CrashReporter.report(error, EventTracker::class.java)
                        }
                    }
                }
            }
            6 -> {
                if (enabled) {
                    if (!CrashReporter.isReported(EventMatcher::class.java)) {
                        try {
                            EventMatcher.enabled.set(true)
                            EventMatcher.initialize()
                        } catch (error: Throwable) {
                            CrashReporter.report(error, EventMatcher::class.java)
                        }
                    }
                }
            }
            7 -> {
                if (enabled) {
                    if (!CrashReporter.isReported(ReportState::class.java)) {
                        try {
                            // Restricted events come from the cached settings for the application
                            // id. A null config or a null parsed set keeps the previous
                            // restrictedEvents value.
                            if (!CrashReporter.isReported(ReportState)) {
                                try {
                                    val config = AppSettings.getSettings(Settings.getApplicationId(), false)
                                    if (config != null) {
                                        val events = Utility.toStringSet(config.restrictedEventsJson)
                                        if (events != null) {
                                            ReportState.restrictedEvents = events
                                        }
                                    }
                                } catch (error: Throwable) {
                                    CrashReporter.report(error, ReportState)
                                }
                            }
                            // A null set counts as empty here, so ReportState is enabled only when
                            // at least one restricted event is known.
                            if (ReportState.restrictedEvents?.isEmpty() == false) {
                                ReportState.enabled = true
                            }
                        } catch (error: Throwable) {
                            CrashReporter.report(error, ReportState::class.java)
                        }
                    }
                }
            }
            else -> {
                if (enabled) {
                    // The class lock serializes enabling. getAndSet lets only the first enabling
                    // call continue, so later calls return without sending reports or scheduling
                    // again.
                    synchronized(AnrHandler::class.java) {
                        if (!CrashReporter.isReported(AnrHandler::class.java)) {
                            try {
                                if (AnrHandler.enabled.getAndSet(true)) return
                                if (Settings.isAutoLogEnabled()) {
                                    AnrHandler.sendReports()
                                }
                                if (!CrashReporter.isReported(ReportScheduler::class.java)) {
                                    try {
                                        // The task first runs immediately. Each later run starts
                                        // 500 ms after the previous one finishes, because fixed
                                        // delay is measured from completion.
                                        ReportScheduler.scheduler.scheduleWithFixedDelay(ReportScheduler.task, 0, 500, TimeUnit.MILLISECONDS)
                                    } catch (error: Throwable) {
                                        CrashReporter.report(error, ReportScheduler::class.java)
                                    }
                                }
                            } catch (error: Throwable) {
                                CrashReporter.report(error, AnrHandler::class.java)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResult(task: TaskResult<Any?>) {
        // The completed task needs no handling.
    }

    override fun onActivityResult(result: ResultRouter.ResultParameters?) {
        // The activity result needs no handling.
    }

    /**
     * No shared instance is declared for kind 1. MIN_SDK_VERSION, TASK_COMPLETE, ACTIVITY_RESULT
     * and MIN_SDK_VERSION_COMPONENT act through methods that ignore _Kind.
     */
    companion object {
        @JvmField val NO_OP = TaskDispatcher(0)
        @JvmField val STATEMENT_EXECUTE = TaskDispatcher(2)
        @JvmField val INSTRUMENT_REPORTS = TaskDispatcher(3)
        @JvmField val BYPASS_APP_SWITCH = TaskDispatcher(4)
        @JvmField val EVENT_TRACKING = TaskDispatcher(5)
        @JvmField val EVENT_MATCHING = TaskDispatcher(6)
        @JvmField val RESTRICTED_EVENTS = TaskDispatcher(7)
        @JvmField val ANR_REPORT = TaskDispatcher(8)
        @JvmField val CURSOR_MOVE_TO_NEXT = TaskDispatcher(9)
        @JvmField val LOAD_TRANSPORT_CONTEXTS = TaskDispatcher(10)
        @JvmField val LOCK_TIMEOUT = TaskDispatcher(11)
        @JvmField val MIN_SDK_VERSION = TaskDispatcher(12)
        @JvmField val TASK_COMPLETE = TaskDispatcher(13)
        @JvmField val ACTIVITY_RESULT = TaskDispatcher(14)
        @JvmField val MIN_SDK_VERSION_COMPONENT = TaskDispatcher(15)
        @JvmField val CURSOR_ADVANCE = TaskDispatcher(16)
    }

}
