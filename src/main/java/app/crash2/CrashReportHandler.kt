/*
 * Saves crash reports for uncaught exceptions and later uploads the stored ones. uncaughtException
 * walks the throwable and its causes. Only when some stack frame passes
 * ContactInfoSource.isTrackedFrame does it analyze the error and save a report. The previously
 * installed handler is then called in every case. Unless reporting is restricted, sendCrashReports
 * builds a report from each file in the report directory, keeps the valid ones, sorts them and
 * sends up to five as a JSON array.
 */
package app.crash2

import callbacks.ReportsSentCallback
import core.DataPolicy
import org.json.JSONArray
import reporting.ContactInfoSource
import reporting.CrashReport
import reporting.ExceptionAnalyzer
import reporting.ReportFileFilter

class CrashReportHandler private constructor(private val defaultHandler: Thread.UncaughtExceptionHandler?): Thread.UncaughtExceptionHandler
{
    companion object CrashReportSender
    {
        private var instance: CrashReportHandler? = null
        internal val TAG = CrashReportHandler::class.java.canonicalName

        fun sendCrashReports()
        {
            if(DataPolicy.isReportingRestricted())
            {
                return
            }
            else
            {
                // A missing directory or a failed listing gives an empty array, so sendReports is
                // still called, with an empty JSON array.
                val arrayOfFiles = ContactInfoSource.getReportDirectory()?.listFiles(ReportFileFilter) ?: arrayOf()
                val allReports = ArrayList<CrashReport>(arrayOfFiles.size)

                for(file in arrayOfFiles)
                {
                    allReports.add(CrashReport.Builder.fromFile(file))
                }

                val validReports = allReports.filter { it.isValid() }
                val sortedReports = validReports.sortedWith(CrashReportComparator)
                val jsonArray = JSONArray()

                // At most the first five reports are sent
                for(i in 0 until sortedReports.size.coerceAtMost(5))
                {
                    jsonArray.put(sortedReports[i])
                }

                // The callback gets the whole sorted list, including reports beyond the five put
                // in the array.
                ContactInfoSource.sendReports("crash_reports", jsonArray, ReportsSentCallback(sortedReports, 1))
            }
        }
    }

    override fun uncaughtException(thread: Thread, error: Throwable) {
        var shouldReport = error.recursionCheck { throwable ->
            throwable.stackTrace.any { ContactInfoSource.isTrackedFrame(it) }
        }

        if(shouldReport)
        {
            ExceptionAnalyzer.analyze(error)

            CrashReport(error, CrashReport.Type.CrashReport, null).save()
        }
        defaultHandler?.uncaughtException(thread, error)
    }

    private fun Throwable?.recursionCheck(predicate: (Throwable) -> Boolean): Boolean {
        var lastCause: Throwable? = null
        var cause: Throwable? = this
        // Stops at the end of the chain or at a throwable that is its own cause.
        while (cause != null && cause != lastCause) {
            lastCause = cause
            if (predicate(cause)) return true
            cause = cause.cause
        }
        return false
    }

}
