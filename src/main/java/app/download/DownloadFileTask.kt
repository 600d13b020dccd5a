/*
 * Downloads a URL into a file on a background thread and calls a listener on the main thread when
 * the copy completes. doInBackground hands off to downloadFile, whose true, false or null result
 * reaches onPostExecute. Every stage first checks CrashReporter.isReported(this) and stops early
 * once this task has been reported. Throwables that escape a stage are reported with the task as
 * context.
 */
package app.download

import android.os.AsyncTask
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import app.crash.CrashReporter
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection

/**
 * Downloads [uriStr] into [destFile] and notifies [onSuccess] when the download succeeded.
 */
class DownloadFileTask(val uriStr: String, val destFile: File, val onSuccess: DownloadListener) : AsyncTask<String, Any, Boolean>() {

    /**
     * Only a true result reaches the listener; a null result makes the !! throw, which the outer
     * catch reports.
     */
    override fun onPostExecute(aBoolean: Boolean?) {
        if (CrashReporter.isReported(this))
            return
        try {
            val success = aBoolean!!
            if (!CrashReporter.isReported(this) && success)
                try {
                    onSuccess.onDownloaded(destFile)
                } catch (ex: Throwable) {
                    // Listener failures are reported here, so they never reach the outer catch or
                    // the AsyncTask machinery.
                    CrashReporter.report(ex, this)
                }

        } catch (ex: Throwable) {
            CrashReporter.report(ex, this)
        }

    }

    /**
     * Yields true after a full copy, false when an Exception occurs while opening or copying, and
     * null if the task was already reported or a non-Exception Throwable escaped.
     */
    fun downloadFile(vararg args: String): Boolean? {
        var success: Boolean? = false
        if (CrashReporter.isReported(this))
            return null
        try {
            var fIn: DataInputStream
            var fData: DataOutputStream
            var mURL: URL
            var connection: URLConnection
            success = false
            try {
                mURL = URL(uriStr)
                connection = FirebasePerfUrlConnection.instrument(mURL.openConnection()) as URLConnection
                // The input stream is opened through the performance-monitoring wrapper rather
                // than URL.openStream directly.
                fIn = DataInputStream(FirebasePerfUrlConnection.openStream(mURL))
                fData = DataOutputStream(FileOutputStream(destFile))
                try {
                    fIn.copyTo(fData)
                    fData.flush()
                } finally {
                    fIn.close()
                    fData.close()
                }
                // Set only once the copy and flush have both returned.
                success = true
            } catch (e: Exception) {
                // Ordinary Exceptions become false without a crash report; only Errors reach the
                // outer catch.
                success = false
            }

        } catch (ex: Throwable) {
            CrashReporter.report(ex, this)
            return null
        }

        return success
    }

    /**
     * Runs on the AsyncTask worker thread, so the listener is not called from here.
     */
    override fun doInBackground(vararg args: String): Boolean? {
        if (CrashReporter.isReported(this))
            return null
        try {
            return downloadFile(*args)
        } catch (ex: Throwable) {
            CrashReporter.report(ex, this)
        }

        // Reached only after a Throwable was reported.
        return null
    }

    interface DownloadListener {
        fun onDownloaded(destFile: File)
    }
}
