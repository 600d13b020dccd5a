/*
 * Groups many small callbacks into one class and picks the behaviour from the _Kind integer fixed
 * at construction, with one shared instance per kind in the companion object. When used as a
 * Mapper or Transport step, run casts its input to a Session, Throwable or Cursor, then returns a
 * check result, throws a timeout, or reads cursor rows into backend contexts or one joined byte
 * array. When used as a Features callback, onCompleted turns a feature flag into enabling one
 * subsystem. Most of those branches are skipped once CrashReporter.isReported is true for that
 * subsystem's class. extract and onSuccess ignore _Kind entirely.
 */
package app.integration

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.util.Base64
import android.util.Log
import backend.BackendContext
import backend.DefaultBackendContext
import core.AppSettings
import core.Features
import core.Utility
import crash.CrashHandler
import database.Session
import eventstore.Transport
import filtering.EventFilter
import filtering.ParamFilter
import functions.Mapper
import indexing.ViewIndexer
import instrument.CrashShieldState
import instrument.InstrumentData
import instrument.InstrumentFiles
import instrument.ShieldFileFilter
import links.DynamicLinkData
import listeners.SuccessListener
import locking.TransportTimeoutException
import ondevice.DeferredTask
import ondevice.OnDeviceManager
import ondevice.SettingsListener
import prediction.Predictor
import priority.Priorities
import sdk.InstrumentReportCallback
import sdk.PostingDiffCallback
import sdk.RequestBatch
import sdk.Settings
import shield.CrashReporter
import startup.StartupTracker
import versions.VersionComponent
import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject

/**
 * Each instance implements every interface, but only _Kind decides which branch runs. For example,
 * READ_BLOBS (12) takes run's else branch for cursors, and onCompleted's crash-reporting else
 * branch if it were used as a feature callback.
 */
class ActionTask(
    @JvmField val _Kind: Int
) : Mapper<Any?, Any?>, Features.Callback, Transport.Step<Any?, Any?>, VersionComponent.Extractor<Any?>,
    SuccessListener<DynamicLinkData?> {

    /**
     * Kinds 2 through 9 and 12 and above all fall to the else branch, which expects a Cursor.
     * Every branch casts its input, so a mismatched input type throws ClassCastException.
     */
    override fun run(o: Any?): Any? = when (_Kind) {
        // Kinds 0 and 1 return the Session's own answer unchanged.
        0 -> {
            val mov = o as Session
            mov.isReadOnly()
        }
        1 -> {
            val graphRequestBatch = o as Session
            graphRequestBatch.isDatabaseIntegrityOk()
        }
        10 -> {
            val the = o as Throwable
            // Kind 10 never returns normally. It wraps the incoming Throwable as the cause so the
            // original failure stays in the stack trace.
            throw TransportTimeoutException("Timed out while trying to open db.", the)
        }
        11 -> {
            val cursor = o as Cursor
            val arrayList = ArrayList<BackendContext>()
            // Reads every remaining row in cursor order. Column 0 is not read, column 1 is the
            // backend name, column 2 is an integer priority mapped through Priorities.fromValue,
            // and column 3 is optional Base64 text.
            while (cursor.moveToNext()) {
                val builder = BackendContext.builder()
                builder.setBackendName(cursor.getString(1))
                builder.setPriority(Priorities.fromValue(cursor.getInt(2)))
                val extras = cursor.getString(3)
                // A null extras column stays null rather than becoming an empty array. The flag 0
                // selects Base64's default decoding.
                val bytes = if (extras == null) null else Base64.decode(extras, 0)
                // The cast throws ClassCastException if BackendContext.builder() returns any other
                // builder type. The extras field is assigned through this subtype.
                val defaultBuilder = builder as DefaultBackendContext.Builder
                defaultBuilder.extras = bytes
                arrayList.add(defaultBuilder.build())
            }
            // Returns an empty list when the cursor has no remaining rows.
            arrayList
        }
        else -> {
            val cursor = o as Cursor
            val allBlocks = arrayListOf<ByteArray>()
            var totalSize = 0
            // Two passes are needed because the final array size is known only after every row's
            // column-0 blob has been read. For example, blobs of 3 and 5 bytes give totalSize 8,
            // and the second block is copied starting at offset 3.
            while (cursor.moveToNext()) {
                val nx = cursor.getBlob(0)
                allBlocks.add(nx)
                totalSize += nx.size
            }
            // With no rows, totalSize stays 0 and an empty array is returned.
            val blob = ByteArray(totalSize)
            var offset = 0
            allBlocks.forEach { block ->
                System.arraycopy(block, 0, blob, offset, block.size)
                offset += block.size
            }
            blob
        }
    }

    /**
     * Only logs a warning. The link data is not read, and the behaviour does not depend on _Kind.
     */
    override fun onSuccess(result: DynamicLinkData?) {
        Log.w("QRDynamicLink", "getDynamicLink:onSuccess")
    }

    /**
     * Form factors are tested in a fixed order, so a device declaring both television and watch
     * features yields "tv". Returns an empty string when none match.
     */
    override fun extract(androidContext: Any?): String {
        val context = androidContext as Context
        // The embedded feature is queried only on API 26 or later. On older releases such a device
        // falls through to the empty string.
        val osVersion = Build.VERSION.SDK_INT
        return if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
            "tv"
        } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
            "watch"
        } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
            "auto"
        } else if (osVersion >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
            "embedded"
        } else {
            ""
        }
    }

    /**
     * When enabled is false, kinds 2 through 7 do nothing and kind 8 switches view indexing off.
     * Every kind outside 2 to 8, including 0, 1 and 10 to 14, reaches the crash-reporting else
     * branch.
     */
    override fun onCompleted(enabled: Boolean) {
        when (_Kind) {
            2 -> {
                if (enabled) {
                    if (!CrashReporter.isReported(OnDeviceManager::class.java)) {
                        try {
                            // The settings listener is added before loadAsync is called.
                            AppSettings.callbacks.add(SettingsListener())
                            AppSettings.loadAsync()
                        } catch (error: Throwable) {
                            CrashReporter.report(error, OnDeviceManager::class.java)
                        }
                    }
                }
            }
            3 -> {
                if (enabled) {
                    // This only ever sets the flag to true. A disabled feature leaves any earlier
                    // value as it was.
                    Settings.ignoreAppSwitchToLoggedOut = true
                }
            }
            4 -> {
                if (enabled) {
                    if (!CrashReporter.isReported(StartupTracker::class.java)) {
                        try {
                            try {
                                // Any Exception from submitting the deferred init task is caught
                                // by the inner handler. Only a Throwable that is not an Exception
                                // reaches the outer report.
                                Settings.getExecutor().execute(DeferredTask.DEFERRED_INIT)
                            } catch (e: Exception) {
                            }
                        } catch (error: Throwable) {
                            CrashReporter.report(error, StartupTracker::class.java)
                        }
                    }
                }
            }
            5 -> {
                if (enabled) {
                    if (!CrashReporter.isReported(Predictor::class.java)) {
                        try {
                            // Any Throwable escaping runSafely is reported against Predictor,
                            // which makes later calls skip this step.
                            Utility.runSafely(DeferredTask.DEFERRED_LOAD)
                        } catch (error: Throwable) {
                            CrashReporter.report(error, Predictor::class.java)
                        }
                    }
                }
            }
            6 -> {
                if (enabled) {
                    if (!CrashReporter.isReported(ParamFilter::class.java)) {
                        try {
                            // The flag is set before initialize, so it is already true if
                            // initialize throws.
                            ParamFilter.enabled = true
                            ParamFilter.initialize()
                        } catch (error: Throwable) {
                            CrashReporter.report(error, ParamFilter::class.java)
                        }
                    }
                }
            }
            7 -> {
                if (enabled) {
                    if (!CrashReporter.isReported(EventFilter::class.java)) {
                        try {
                            EventFilter.initialize()
                            // EventFilter stays disabled when initialization leaves no filtered
                            // events, even though the feature itself is on.
                            if (EventFilter.filteredEvents.isNotEmpty()) {
                                EventFilter.enabled = true
                            }
                        } catch (error: Throwable) {
                            CrashReporter.report(error, EventFilter::class.java)
                        }
                    }
                }
            }
            8 -> {
                if (enabled) {
                    if (!CrashReporter.isReported(ViewIndexer::class.java)) {
                        try {
                            // Kind 8 mirrors the flag in both directions, so a later call with
                            // false turns indexing back off. Each direction has its own isReported
                            // guard.
                            ViewIndexer.enabled.set(true)
                        } catch (error: Throwable) {
                            CrashReporter.report(error, ViewIndexer::class.java)
                        }
                    }
                } else {
                    if (!CrashReporter.isReported(ViewIndexer::class.java)) {
                        try {
                            ViewIndexer.enabled.set(false)
                        } catch (error: Throwable) {
                            CrashReporter.report(error, ViewIndexer::class.java)
                        }
                    }
                }
            }
            else -> {
                if (enabled) {
                    // Locking on the companion makes the check and the installation of the handler
                    // one step, so two enabling calls cannot both wrap the default handler.
                    synchronized(CrashHandler.Companion) {
                        if (Settings.isAutoLogEnabled()) {
                            CrashHandler.Companion.sendReports()
                        }
                        // On a repeated call the instance is already set, so nothing is installed
                        // and only a warning is logged. Saved reports are still sent first when
                        // auto-logging is on.
                        if (CrashHandler.instance != null) {
                            // Already enabled!
                            Log.w(CrashHandler.TAG, "Already enabled!")
                        } else {
                            // The new handler receives the previous default handler, which is
                            // captured before it is replaced.
                            CrashHandler.instance = CrashHandler(Thread.getDefaultUncaughtExceptionHandler())
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
                        }
                    }
                    // Crash-shield reports are uploaded only when auto-logging is on and data
                    // processing is not restricted. CrashShieldState and CrashReporter are enabled
                    // in either case.
                    if (Features.isEnabled(Features.Feature.CrashShield)) {
                        CrashShieldState.enabled = true
                        if (Settings.isAutoLogEnabled() && !Utility.isDataProcessingRestricted()) {
                            val dir = InstrumentFiles.getReportsDirectory()
                            // A missing directory or a null listing gives an empty array, so the
                            // loop sends nothing.
                            val files = dir?.listFiles(ShieldFileFilter.INSTANCE) ?: arrayOf()
                            val validReports = ArrayList<PostingDiffCallback>()
                            for (file in files) {
                                val report = InstrumentData.Builder.load(file)
                                // Invalid reports are skipped. A report whose JSON cannot be built
                                // is dropped without being reported.
                                if (report.isValid()) {
                                    val reportObj = JSONObject()
                                    try {
                                        reportObj.put("crash_shield", report.toString())
                                        // Each report becomes a POST to the application id
                                        // followed by "/instruments", with the report text under
                                        // "crash_shield". Its callback holds that same report
                                        // object.
                                        val g = PostingDiffCallback.newPostRequest(null, String.format("%s/instruments", Settings.getApplicationId()), reportObj, InstrumentReportCallback(report))
                                        validReports.add(g)
                                    } catch (e: JSONException) {
                                        // Ignore
                                    }
                                }
                            }
                            // All valid reports go out in one batch. No batch is sent when none
                            // are valid.
                            if (validReports.isNotEmpty()) {
                                val req = RequestBatch(validReports)
                                PostingDiffCallback.executeBatchAsync(req)
                            }
                        }
                        CrashReporter.enabled = true
                    }
                    Features.isEnabled(Features.Feature.ThreadCheck)
                }
            }
        }
    }

    /**
     * Shared instances, one per kind from 0 to 14. TaskDispatcher uses READ_TRANSPORT_CONTEXTS and
     * CRASH_REPORT from here.
     */
    companion object {
        @JvmField val READ_ONLY_CHECK = ActionTask(0)
        @JvmField val INTEGRITY_CHECK = ActionTask(1)
        @JvmField val ON_DEVICE_PROCESSING = ActionTask(2)
        @JvmField val IGNORE_APP_SWITCH = ActionTask(3)
        @JvmField val STARTUP_TRACKING = ActionTask(4)
        @JvmField val PREDICTION = ActionTask(5)
        @JvmField val PARAM_FILTER = ActionTask(6)
        @JvmField val EVENT_FILTER = ActionTask(7)
        @JvmField val VIEW_INDEXING = ActionTask(8)
        @JvmField val CRASH_REPORT = ActionTask(9)
        @JvmField val OPEN_DB_TIMEOUT = ActionTask(10)
        @JvmField val READ_TRANSPORT_CONTEXTS = ActionTask(11)
        @JvmField val READ_BLOBS = ActionTask(12)
        @JvmField val DEVICE_TYPE = ActionTask(13)
        @JvmField val DYNAMIC_LINK_SUCCESS = ActionTask(14)
    }

}
