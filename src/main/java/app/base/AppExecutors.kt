/*
 * Supplies three executors: one background thread for disk tasks, a fixed pool of
 * NETWORK_THREAD_COUNT threads for network tasks, and one that posts each runnable to the main
 * looper.
 */
package app.base

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Global executor pools for the whole application.
 */
open class AppExecutors {
    val diskIO: Executor
    val networkIO: Executor
    val mainThread: Executor = MainThreadExecutor()

    fun mainThread() = mainThread

    class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }

    init {
        // A single thread means disk tasks run one at a time, in the order they were submitted.
        diskIO = Executors.newSingleThreadExecutor()
        networkIO = Executors.newFixedThreadPool(NETWORK_THREAD_COUNT)
    }

    companion object {
        private const val NETWORK_THREAD_COUNT = 3
    }
}
