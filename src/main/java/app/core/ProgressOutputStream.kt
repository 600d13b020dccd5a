/*
 * Stream filter that counts the bytes passing through it and reports progress at two levels. The
 * first level is the RequestProgress of whichever request setCurrentRequest last selected. The
 * second is the progress callbacks registered on the GraphRequestBatch. Each write forwards its
 * bytes to the wrapped stream first and then feeds the count to addProgress. addProgress may then
 * trigger notifyProgress for the batch. Closing the stream makes every request report and sends
 * one final batch notice.
 */
package app.core

import app.internal.Validation
import java.io.FilterOutputStream
import java.io.OutputStream

class ProgressOutputStream(
    out: OutputStream, val requests: GraphRequestBatch,
    val progressMap: Map<RequestKey, RequestProgress>,
    val notifyThreshold: Long
) :
    FilterOutputStream(out), ProgressListener {
    var bytesWritten: Long = 0
    var lastNotifiedBytes: Long = 0
    var currentProgress: RequestProgress? = null
    val minIncrement: Long

    init {
        Validation.ensureInitialized()
        // Validation runs before the setting is read. The setting is read once here, so later
        // changes do not affect this stream.
        minIncrement = Settings.progressThreshold.get()
    }

    /**
     * A null or unknown request leaves no current progress. Bytes written after that count only
     * toward the batch total.
     */
    override fun setCurrentRequest(request: RequestKey?) {
        currentProgress = if (request != null) {
            progressMap[request]
        } else {
            null
        }
    }

    fun addProgress(size: Long) {
        currentProgress?.let {
            val newProgress = it.currentBytes + size
            it.currentBytes = newProgress

            // For example, with lastReported 0, minIncrement 100 and currentBytes 60, writing 50
            // gives 110, which is at least 100, so the request reports.
            if (newProgress >= it.lastReported + it.minIncrement || newProgress >= it.maxBytes) {
                it.report()
            }
        }
        bytesWritten += size

        // Once bytesWritten reaches notifyThreshold, every further write triggers a notification.
        if (bytesWritten >= lastNotifiedBytes + minIncrement ||
            bytesWritten >= notifyThreshold
        ) {
            notifyProgress()
        }
    }

    fun notifyProgress() {
        // The guard skips duplicate notices with an unchanged count, such as the one from close
        // right after a write already notified.
        if (bytesWritten > lastNotifiedBytes) {
            for (callback in requests.callbacks) {
                if (callback is GraphRequestBatch.ProgressCallback) {
                    // Without a handler on the batch the callback runs on the writing thread
                    requests.callbackHandler?.let { handler ->
                        handler.post(ProgressNotifyRunnable(callback, this))
                    } ?: callback.onBatchProgress(requests, bytesWritten, notifyThreshold)
                }
            }
            lastNotifiedBytes = bytesWritten
        }
    }

    override fun close() {
        super.close()
        // Every request reports on close, whether or not it reached its own increment.
        for (p in progressMap.values) {
            p.report()
        }
        notifyProgress()
    }

    override fun write(buffer: ByteArray) {
        out.write(buffer)
        addProgress(buffer.size.toLong())
    }

    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        out.write(buffer, offset, length)
        addProgress(length.toLong())
    }

    override fun write(oneByte: Int) {
        out.write(oneByte)
        addProgress(1)
    }

    companion object {
        val DEFAULT_PROGRESS = 0
    }
}
